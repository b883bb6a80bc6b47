/*
 * Samples method_47599 once per tick into a field read by getFps; it stays 0 until the first tick.
 */
package com.lanrivio.modules.hud;

import com.lanrivio.modules.Module;

import net.minecraft.class_310;

public class FpsCounter extends Module {
    private int fps = 0;

    public FpsCounter() {
        super("FPS Counter", "Displays your current FPS", Category.HUD);
        setEnabled(true);
    }

    @Override
    public void onTick() {
        class_310 client = class_310.method_1551();
        fps = client.method_47599();
    }

    public int getFps() {
        return fps;
    }
}
