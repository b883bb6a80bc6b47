/*
 * Gives a HUD module, enabled from construction, nine getters. Each reads a different key field of
 * field_1690 and returns its method_1434 result at the moment of the call, with nothing cached
 * between calls. AutoSprint reads the same field_1894 used by isForwardPressed.
 */
package com.lanrivio.modules.hud;

import com.lanrivio.modules.Module;

import net.minecraft.class_310;

public class Keystrokes extends Module {

    public Keystrokes() {
        super("Keystrokes", "Displays your current key presses", Category.HUD);
        setEnabled(true);
    }

    public boolean isForwardPressed() {
        class_310 client = class_310.method_1551();
        // No null check is made here, so every getter relies on field_1690 being set whenever it
        // is called.
        return client.field_1690.field_1894.method_1434();
    }

    public boolean isBackPressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1881.method_1434();
    }

    public boolean isLeftPressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1913.method_1434();
    }

    public boolean isRightPressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1849.method_1434();
    }

    public boolean isJumpPressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1903.method_1434();
    }

    public boolean isSneakPressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1832.method_1434();
    }

    public boolean isSprintPressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1867.method_1434();
    }

    public boolean isAttackPressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1886.method_1434();
    }

    public boolean isUsePressed() {
        class_310 client = class_310.method_1551();
        return client.field_1690.field_1904.method_1434();
    }
}
