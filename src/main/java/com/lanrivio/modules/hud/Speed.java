/*
 * Estimates horizontal speed once per tick and keeps the last value for display.
 */
package com.lanrivio.modules.hud;

import com.lanrivio.modules.Module;

import net.minecraft.class_310;

public class Speed extends Module {
    private double speed = 0;

    public Speed() {
        super("Speed", "Displays your current movement speed", Category.HUD);
    }

    @Override
    public void onTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            // Compares the current position with field_6014 and field_5969, using the same getters
            // Coordinates reads as x and z, so vertical motion is ignored.
            double dx = client.field_1724.method_23317() - client.field_1724.field_6014;
            double dz = client.field_1724.method_23321() - client.field_1724.field_5969;
            // For example, dx 0.3 and dz 0.4 give 0.5 per tick, times 20 equals 10.0, shown as
            // "10.00 b/s". When there is no player, the old value is kept.
            speed = Math.sqrt(dx * dx + dz * dz) * 20; // blocks per second
        }
    }

    public double getSpeed() {
        return speed;
    }

    public String getFormattedSpeed() {
        return String.format("%.2f b/s", speed);
    }
}
