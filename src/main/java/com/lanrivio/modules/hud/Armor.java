/*
 * Builds a HUD module, enabled from construction, that reads four stacks from the player's
 * inventory on each call without caching them.
 */
package com.lanrivio.modules.hud;

import java.util.ArrayList;
import java.util.List;

import com.lanrivio.modules.Module;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class Armor extends Module {

    public Armor() {
        super("Armor", "Displays your current armor durability", Category.HUD);
        setEnabled(true);
    }

    public List<class_1799> getArmorPieces() {
        List<class_1799> armor = new ArrayList<>();
        class_310 client = class_310.method_1551();
        // With no field_1724 the list is empty; otherwise it always holds four entries.
        if (client.field_1724 == null) return armor;

        class_1661 inv = client.field_1724.method_31548();
        // Walks the indices from 3 down to 0, so index 3 becomes the list's first element.
        for (int i = 3; i >= 0; i--) {
            armor.add(inv.method_7372(i));
        }
        return armor;
    }
}
