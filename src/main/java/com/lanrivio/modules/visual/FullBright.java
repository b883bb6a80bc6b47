/*
 * Enabling saves the current method_42473 value into previousGamma before overwriting it with
 * 100.0, and disabling writes the saved value back. The order matters: saving after the write
 * would store 100.0. A disable with no earlier enable restores 1.0.
 */
package com.lanrivio.modules.visual;

import com.lanrivio.modules.Module;

import net.minecraft.class_310;

public class FullBright extends Module {
    private double previousGamma = 1.0;

    public FullBright() {
        super("Full Bright", "Removes darkness from the game", Category.VISUAL);
    }

    @Override
    public void onEnable() {
        class_310 client = class_310.method_1551();
        previousGamma = client.field_1690.method_42473().method_41753();
        client.field_1690.method_42473().method_41748(100.0);
    }

    @Override
    public void onDisable() {
        class_310 client = class_310.method_1551();
        client.field_1690.method_42473().method_41748(previousGamma);
    }
}
