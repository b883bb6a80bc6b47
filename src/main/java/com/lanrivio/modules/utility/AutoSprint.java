/*
 * On each tick while field_1894 reports method_1434 true and a player exists, calls
 * method_5728(true). Nothing here ever passes false.
 */
package com.lanrivio.modules.utility;

import com.lanrivio.modules.Module;

import net.minecraft.class_310;

public class AutoSprint extends Module {

    public AutoSprint() {
        super("Auto Sprint", "Automatically sprints when moving forward", Category.UTILITY);
    }

    @Override
    public void onTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1690.field_1894.method_1434()) {
            client.field_1724.method_5728(true);
        }
    }
}
