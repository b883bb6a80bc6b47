/*
 * Checks what the HUD draws in a frame against game state set up by each test. This covers label
 * positions at their elements, the formatted speed, direction, clock, potion, reach, CPS and
 * keystroke values, and the colours on each side of the FPS, ping and durability limits. Before
 * each test a plain entity is added to the world and the player is placed at x = 0, z = 0. After
 * each test everything changed is put back, since every test class shares one game and its
 * modules.
 */
package com.lanrivio.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrivio.Game;
import com.lanrivio.modules.ModuleManager;
import com.lanrivio.modules.hud.Clock;
import com.lanrivio.modules.hud.Speed;

import net.minecraft.class_1293;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_640;
import net.minecraft.class_746;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class HudRendererTest {
    /**
     * These are the colours the HUD uses for good, middling and bad values.
     */
    private static final int GREEN = 0xFF55FF55;
    private static final int YELLOW = 0xFFFFD700;
    private static final int RED = 0xFFFF5555;

    private final ModuleManager modules = Game.mod().getModuleManager();
    private final class_746 player = Game.CLIENT.field_1724;
    /**
     * An entity with nothing overridden, used as the target that reach measures to.
     */
    private final class_1297 zombie = new class_1297() { };

    @BeforeEach
    void inTheWorld() {
        Game.CLIENT.method_1507(null);
        player.x = 0;
        player.z = 0;
        Game.CLIENT.field_1687.entities.add(zombie);
    }

    @AfterEach
    void leaveItPlain() {
        Game.CLIENT.field_1687.entities.remove(zombie);
        player.effects.clear();
        player.velocityX = 0;
        player.yaw = 0;
        player.method_31548().armor[3] = class_1799.EMPTY;
        modules.getModule(Speed.class).setEnabled(false);
        modules.getModule(Clock.class).setEnabled(false);
        // Releases W in case a test left it held, so later tests start with no movement key down.
        Game.CLIENT.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_RELEASE, 0);
    }

    @Test
    void eachEnabledModuleIsDrawnAtItsElementAndNothingWithF1OrNoPlayer() {
        modules.getModule(Speed.class).setEnabled(true);
        modules.getModule(Clock.class).setEnabled(true);
        player.velocityX = 0.25;
        player.yaw = 90;
        player.effects.add(new class_1293(() -> new class_1291("Speed"), 2500, 1));
        zombie.x = 2.25;
        zombie.y = 64 + 1.62;
        Game.CLIENT.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_PRESS, 0);
        // This one tick moves the player 0.25 in x, to 0.25, and the speed and reach values below
        // depend on that.
        Game.ticks(1);

        Game.Frame frame = Game.frame();
        HudElement speed = Game.mod().getHudManager().getElement("Speed");
        Game.Drawn label = frame.text("[SPEED] ");
        // The label is drawn 6 px right of and 3 px below the element's stored position.
        assertEquals(speed.getX() + 6, label.x());
        assertEquals(speed.getY() + 3, label.y());
        // 0.25 blocks a tick at 20 ticks a second gives 5.00 b/s.
        assertTrue(frame.shows("5.00 b/s"));
        // A yaw of 90 reads as west.
        assertTrue(frame.shows("Dir: W"));
        assertTrue(frame.shows(modules.getModule(Clock.class).getCurrentTime()));
        // Amplifier 1 is shown as level 2, and 2500 ticks are 125 s, that is 2m 5s.
        assertTrue(frame.shows("Speed 2 (2m 5s)"));
        // The zombie at x 2.25 and height 64 + 1.62 is 2.00 blocks from the player, who is now at
        // x 0.25.
        assertTrue(frame.shows("2.00 blocks"));
        assertTrue(frame.shows("L: 0  R: 0"));
        assertTrue(frame.shows("Demo Client v1.0"));
        HudElement keys = Game.mod().getHudManager().getElement("Keystrokes");
        // While W is held, its 16 px square box at offset (21, 1) from the Keystrokes element is
        // filled with 0xFF6C63FF.
        assertTrue(frame.fills.contains(new Game.Drawn("16x16", keys.getX() + 21, keys.getY() + 1, 0xFF6C63FF)));

        modules.getModule(Speed.class).setEnabled(false);
        // Disabling a module takes effect in the next frame, with no tick in between.
        assertFalse(Game.frame().shows("[SPEED] "));

        Game.key(GLFW.GLFW_KEY_F1);
        // F1 hides the whole HUD and a second F1 shows it again; with no player, nothing is drawn
        // either.
        assertTrue(Game.frame().texts.isEmpty());
        Game.key(GLFW.GLFW_KEY_F1);
        Game.CLIENT.field_1724 = null;
        assertTrue(Game.frame().texts.isEmpty());
        Game.CLIENT.field_1724 = player;
    }

    @Test
    void fpsPingAndDurabilityColours() {
        // Each pair is a value and its expected colour, taken on both sides of each limit: 120 and
        // up is green, 60 to 119 yellow, and below 60 red.
        int[][] fps = {{120, GREEN}, {119, YELLOW}, {60, YELLOW}, {59, RED}};
        for (int[] c : fps) {
            Game.CLIENT.currentFps = c[0];
            Game.ticks(1);
            assertEquals(c[1], Game.frame().text(String.valueOf(c[0])).color(), "fps " + c[0]);
        }
        // The player list entry is read on the tick: below 80 is green, 80 to 149 yellow, and 150
        // and up red.
        int[][] ping = {{79, GREEN}, {80, YELLOW}, {149, YELLOW}, {150, RED}};
        for (int[] c : ping) {
            Game.CLIENT.method_1562().playerList.put(player.method_5667(), new class_640(c[0]));
            Game.ticks(1);
            assertEquals(c[1], Game.frame().text(c[0] + "ms").color(), "ping " + c[0]);
        }
        Game.CLIENT.method_1562().playerList.clear();
        Game.ticks(1);
        // With no entry for the player, Ping falls back to 0.
        assertTrue(Game.frame().shows("0ms"));
        int[][] durability = {{51, GREEN}, {50, YELLOW}, {26, YELLOW}, {25, RED}};
        for (int[] c : durability) {
            // The item is built so the drawn durability is c. No tick is needed because the value
            // is read when the frame is drawn: above 50 is green, 26 to 50 yellow, and 25 and
            // under red.
            player.method_31548().armor[3] = new class_1799(100, 100 - c[0]);
            assertEquals(c[1], Game.frame().text(String.valueOf(c[0])).color(), "durability " + c[0]);
        }
    }

    @Test
    void reachIsShownOnlyWithAnEntityWithinThreeBlocks() {
        zombie.y = 64 + 1.62;
        zombie.x = 3;
        Game.ticks(1);
        // Exactly 3 blocks still counts as in reach; at 3.01 the reach label is not drawn at all.
        assertTrue(Game.frame().shows("3.00 blocks"));
        zombie.x = 3.01;
        Game.ticks(1);
        assertNull(Game.frame().text("[REACH] "));
    }
}
