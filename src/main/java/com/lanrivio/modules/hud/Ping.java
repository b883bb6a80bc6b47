package com.lanrivio.modules.hud;

import com.lanrivio.modules.Module;

import net.minecraft.class_310;
import net.minecraft.class_640;

public class Ping extends Module {
    /**
     * Holds 0 until the first onTick, and whenever the player list has no entry for the player.
     */
    private int ping = 0;

    public Ping() {
        super("Ping", "Displays your latency to the server", Category.HUD);
        setEnabled(true);
    }

    @Override
    public void onTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            class_640 entry = client.method_1562().method_2871(client.field_1724.method_5667());
            ping = entry != null ? entry.method_2959() : 0;
        }
    }

    public int getPing() {
        return ping;
    }
}
