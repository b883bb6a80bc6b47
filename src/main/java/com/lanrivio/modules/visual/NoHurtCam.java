/*
 * Declares only a name, description and VISUAL category; it overrides no hooks.
 */
package com.lanrivio.modules.visual;

import com.lanrivio.modules.Module;

public class NoHurtCam extends Module {

    public NoHurtCam() {
        super("No Hurt Cam", "Disables the camera shake when taking damage", Category.VISUAL);
    }
}
