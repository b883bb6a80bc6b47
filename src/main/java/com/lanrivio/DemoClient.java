/*
 * Builds the client's managers once at startup, loads saved settings into them, and hooks them
 * into per-tick and HUD-draw events. The static instance is how other classes reach these
 * managers, so getInstance returns null until onInitializeClient has run. ConfigManager reads the
 * module and HUD managers through that instance, which is why load runs only after every manager
 * has been constructed.
 */
package com.lanrivio;

import com.lanrivio.config.ConfigManager;
import com.lanrivio.gui.ClickGui;
import com.lanrivio.hud.HudManager;
import com.lanrivio.modules.ModuleManager;
import com.lanrivio.util.KeybindManager;
import com.lanrivio.util.MouseEventHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DemoClient implements ClientModInitializer {

    public static final String MOD_ID = "democlient";
    public static final String MOD_NAME = "Demo Client";
    public static final String MOD_VERSION = "1.0.0";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static DemoClient instance;
    private ModuleManager moduleManager;
    private HudManager hudManager;
    private ConfigManager configManager;
    private KeybindManager keybindManager;
    private ClickGui clickGui;

    @Override
    public void onInitializeClient() {
        // Set before anything else so that ConfigManager.load, which reaches the managers through
        // getInstance, sees this object.
        instance = this;
        LOGGER.info("[Demo Client] Initializing Demo Client v" + MOD_VERSION);

        // Initialize managers
        configManager = new ConfigManager();
        moduleManager = new ModuleManager();
        hudManager = new HudManager();
        keybindManager = new KeybindManager();
        clickGui = new ClickGui();

        // Load saved config
        configManager.load();

        // Register mouse event handler
        MouseEventHandler.register();

        // Register game tick event
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Runs at the end of every client tick, with keybinds handled before modules within
            // the same tick.
            keybindManager.onTick(client);
            moduleManager.onTick(client);
        });

        // Register HUD render event
        HudRenderCallback.EVENT.register((drawContext, renderTickCounter) -> {
            // Forwards the draw context, plus the float the tick counter returns for argument
            // true, to HudManager on each HUD draw.
            hudManager.render(drawContext, renderTickCounter.method_60637(true));
        });

        LOGGER.info("[Demo Client] Successfully initialized!");
    }

    /**
     * Returns null before onInitializeClient has assigned it.
     */
    public static DemoClient getInstance() {
        return instance;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public HudManager getHudManager() {
        return hudManager;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public KeybindManager getKeybindManager() {
        return keybindManager;
    }

    public ClickGui getClickGui() {
        return clickGui;
    }
}
