/*
 * Registers only a name, description, UTILITY category and GLFW_KEY_V, and overrides no hooks.
 */
package com.lanrivio.modules.utility;

import com.lanrivio.modules.Module;

import org.lwjgl.glfw.GLFW;

public class FreeLook extends Module {

    public FreeLook() {
        super("Free Look", "Allows looking around without moving the player", Category.UTILITY, GLFW.GLFW_KEY_V);
    }
}
