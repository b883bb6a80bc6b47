/*
 * Enabling and disabling pass true or false to method_3955 on method_1561. If method_1561 is null
 * at toggle time, the call is skipped and is not applied later.
 */
package com.lanrivio.modules.visual;

import com.lanrivio.modules.Module;

import net.minecraft.class_310;

public class Hitboxes extends Module {

    public Hitboxes() {
        super("Hitboxes", "Shows entity hitboxes", Category.VISUAL);
    }

    @Override
    public void onEnable() {
        class_310 client = class_310.method_1551();
        if (client.method_1561() != null) {
            client.method_1561().method_3955(true);
        }
    }

    @Override
    public void onDisable() {
        class_310 client = class_310.method_1551();
        if (client.method_1561() != null) {
            client.method_1561().method_3955(false);
        }
    }
}
