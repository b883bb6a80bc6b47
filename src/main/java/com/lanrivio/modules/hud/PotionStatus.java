/*
 * Exposes the player's method_6026 collection, falling back to a new empty list when there is no
 * player.
 */
package com.lanrivio.modules.hud;

import java.util.ArrayList;
import java.util.Collection;

import com.lanrivio.modules.Module;

import net.minecraft.class_1293;
import net.minecraft.class_310;

public class PotionStatus extends Module {

    public PotionStatus() {
        super("Potion Status", "Displays active potion effects", Category.HUD);
        setEnabled(true);
    }

    public Collection<class_1293> getActiveEffects() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return new ArrayList<>();
        // The collection is returned as method_6026 gives it, with no copy made here.
        return client.field_1724.method_6026();
    }
}
