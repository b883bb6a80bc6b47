/*
 * Persists module state and HUD element positions to a pretty-printed JSON file in the loader's
 * config directory, and reads it back. save walks the live module list and HUD element map
 * obtained through DemoClient.getInstance. It writes a modules array of name, enabled and keybind
 * objects, a hud object keyed by element name holding x and y, and a version string. load applies
 * the file back onto those same objects, so it must run after the managers exist, and it only
 * affects modules and elements already registered. Both methods catch any exception and only log
 * its message.
 */
package com.lanrivio.config;

import com.lanrivio.DemoClient;
import com.lanrivio.hud.HudElement;
import com.lanrivio.modules.Module;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

public class ConfigManager {

    private final Path configPath;
    private final Gson gson;

    private static final Logger LOGGER = DemoClient.LOGGER;

    public ConfigManager() {
        // Resolved once: democlient.json inside the config directory the loader reports.
        this.configPath = FabricLoader.getInstance().getConfigDir().resolve("democlient.json");
        this.gson = new GsonBuilder().setPrettyPrinting().create();
    }

    public void save() {
        try {
            JsonObject root = new JsonObject();

            // Save modules
            JsonArray modulesArray = new JsonArray();
            for (Module module : DemoClient.getInstance().getModuleManager().getModules()) {
                JsonObject modObj = new JsonObject();
                modObj.addProperty("name", module.getName());
                modObj.addProperty("enabled", module.isEnabled());
                modObj.addProperty("keybind", module.getKeybind());
                modulesArray.add(modObj);
            }
            root.add("modules", modulesArray);

            // Save HUD element positions
            JsonObject hudObj = new JsonObject();
            for (Map.Entry<String, HudElement> entry : DemoClient.getInstance().getHudManager().getElements().entrySet()) {
                JsonObject elObj = new JsonObject();
                elObj.addProperty("x", entry.getValue().getX());
                elObj.addProperty("y", entry.getValue().getY());
                hudObj.add(entry.getKey(), elObj);
            }
            root.add("hud", hudObj);

            root.addProperty("version", DemoClient.MOD_VERSION);

            // The file is overwritten whole on each save. Try-with-resources closes the writer
            // even if serialization throws, and the outer catch then logs the failure.
            try (FileWriter writer = new FileWriter(configPath.toFile())) {
                gson.toJson(root, writer);
            }

            LOGGER.info("[Demo Client] Config saved.");
        } catch (Exception e) {
            LOGGER.error("[Demo Client] Failed to save config: " + e.getMessage());
        }
    }

    public void load() {
        File configFile = configPath.toFile();
        // A missing file is not an error: every module and HUD element keeps whatever state it
        // already had.
        if (!configFile.exists()) {
            LOGGER.info("[Demo Client] No config file found, using defaults.");
            return;
        }

        try (FileReader reader = new FileReader(configFile)) {
            // An empty file yields null here, and the has call below then throws. The catch logs
            // the failure, and no setting changes.
            JsonObject root = gson.fromJson(reader, JsonObject.class);

            // Load modules
            if (root.has("modules")) {
                JsonArray modulesArray = root.getAsJsonArray("modules");
                for (JsonElement element : modulesArray) {
                    JsonObject modObj = element.getAsJsonObject();
                    // name and enabled are required. If either is absent, get returns null and the
                    // call throws, aborting the rest of the load, including HUD positions, while
                    // entries already applied stay applied.
                    String name = modObj.get("name").getAsString();
                    boolean enabled = modObj.get("enabled").getAsBoolean();
                    // A missing keybind falls back to GLFW_KEY_UNKNOWN rather than keeping the
                    // module's current one.
                    int keybind = modObj.has("keybind") ? modObj.get("keybind").getAsInt() : GLFW.GLFW_KEY_UNKNOWN;

                    // Names that match no registered module are ignored. Duplicate entries apply
                    // in file order, so the last one wins.
                    DemoClient.getInstance().getModuleManager().getModule(name).ifPresent(module -> {
                        module.setEnabled(enabled);
                        module.setKeybind(keybind);
                    });
                }
            }

            // Load HUD positions
            if (root.has("hud")) {
                JsonObject hudObj = root.getAsJsonObject("hud");
                // Iterates the registered elements rather than the file's keys. Unknown keys in
                // the file are ignored, and elements absent from the file keep their positions.
                for (Map.Entry<String, HudElement> entry : DemoClient.getInstance().getHudManager().getElements().entrySet()) {
                    if (hudObj.has(entry.getKey())) {
                        JsonObject elObj = hudObj.getAsJsonObject(entry.getKey());
                        entry.getValue().setX(elObj.get("x").getAsInt());
                        entry.getValue().setY(elObj.get("y").getAsInt());
                    }
                }
            }

            LOGGER.info("[Demo Client] Config loaded.");
        } catch (Exception e) {
            LOGGER.error("[Demo Client] Failed to load config: " + e.getMessage());
        }
    }
}
