// Stand-in for Minecraft 1.21.1's start with Fabric Loader: opens the client, loads each mod as the
// loader does (fabric.mod.json from the classpath, each entrypoints.client class), puts the player
// in a plain world and runs the client until the window closes. Mixins are not applied.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        start().run();
    }

    /** Opens the client, loads the mods and puts the player at the spawn point (0, 64, 0). */
    public static class_310 start() throws Exception {
        Files.createDirectories(Path.of("config"));
        class_310 client = new class_310();
        Enumeration<URL> mods = Main.class.getClassLoader().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) continue;
                for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                    Class<?> type = Class.forName(entrypoint.getAsString());
                    ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
                }
            }
        }
        class_746 player = new class_746();
        player.y = 64;
        client.joinWorld(player, 0);
        return client;
    }
}
