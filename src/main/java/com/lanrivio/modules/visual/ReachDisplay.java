/*
 * Once per tick, finds the smallest distance from the player's method_33571 point to any other
 * entity in method_18112. When that distance is within MAX_REACH, it records it and marks an
 * entity as in range.
 */
package com.lanrivio.modules.visual;

import com.lanrivio.modules.Module;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;

public class ReachDisplay extends Module {
    private double reach = 0;
    private boolean entityInRange = false;
    private static final double MAX_REACH = 3.0;

    public ReachDisplay() {
        super("Reach Display", "Shows distance to nearest entity", Category.VISUAL);
        setEnabled(true);
    }

    @Override
    public void onTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) {
            entityInRange = false;
            return;
        }

        class_243 playerPos = client.field_1724.method_33571();
        // Stays Double.MAX_VALUE when there are no other entities, which fails the MAX_REACH test
        // below.
        double closest = Double.MAX_VALUE;

        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity == client.field_1724) continue;
            double dist = playerPos.method_1022(entity.method_19538());
            if (dist < closest) closest = dist;
        }

        // With entities at 2.5 and 4.0, closest is 2.5, so reach becomes 2.5 and the flag is true.
        // At exactly 3.0 the entity still counts as in range.
        if (closest <= MAX_REACH) {
            reach = closest;
            entityInRange = true;
        } else {
            // reach is left at its previous value, so callers should check isEntityInRange first.
            entityInRange = false;
        }
    }

    public double getReach() { return reach; }
    public boolean isEntityInRange() { return entityInRange; }
}
