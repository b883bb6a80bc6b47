/*
 * Reports the module's enabled state as whether the nametag should show, so toggling the module is
 * the only switch.
 */
package com.lanrivio.modules.visual;

import com.lanrivio.modules.Module;

public class CustomNametag extends Module {

    public CustomNametag() {
        super("Nametag", "Shows your nametag above your own head", Category.VISUAL);
    }

    public boolean shouldShowNametag() {
        return this.isEnabled();
    }
}
