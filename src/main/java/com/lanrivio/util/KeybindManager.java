package com.lanrivio.util;

import com.lanrivio.DemoClient;
import com.lanrivio.hud.HudEditScreen;
import com.lanrivio.modules.Module;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeybindManager {
    private final class_304 openGuiKey;
    private final class_304 openHudEditorKey;
    private final Map<Module, Boolean> prevKeyStates = new HashMap<>();

    public KeybindManager() {
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.democlient.opengui",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_RIGHT_SHIFT,
            "Demo Client"
        ));

        openHudEditorKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.democlient.hudeditor",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_RIGHT_ALT,
            "Demo Client"
        ));
    }

    public void onTick(class_310 client) {
        // ClickGUI
        while (openGuiKey.method_1436()) {
            // A screen opens only when none is shown. The while loop drains every press queued
            // since the last tick, so extra presses in one tick do nothing.
            if (client.field_1755 == null) {
                client.method_1507(DemoClient.getInstance().getClickGui());
            }
        }

        // HUD Editor
        while (openHudEditorKey.method_1436()) {
            if (client.field_1755 == null) {
                client.method_1507(new HudEditScreen(null));
            }
        }

        // Module keybinds, toggled on the press edge
        for (Module module : DemoClient.getInstance().getModuleManager().getModules()) {
            int key = module.getKeybind();
            // GLFW_KEY_UNKNOWN means the module has no key bound.
            if (key == GLFW.GLFW_KEY_UNKNOWN) continue;

            boolean isPressed = class_3675.method_15987(
                client.method_22683().method_4490(), key);
            // The state is read live each tick, so the module toggles only on the tick the key
            // goes down, and only with no screen open. Holding the key does not toggle it again.
            boolean wasPressed = prevKeyStates.getOrDefault(module, false);

            if (isPressed && !wasPressed && client.field_1755 == null) {
                module.toggle();
                // The config is saved right after each toggle.
                DemoClient.getInstance().getConfigManager().save();
            }

            // The state is recorded on every tick, including release, so the next press is seen as
            // a new edge.
            prevKeyStates.put(module, isPressed);
        }
    }
}
