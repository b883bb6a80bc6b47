/*
 * Presses V with a real AWT Robot on the client's window, so the key passes through GLFW and the
 * client's own key checks rather than simulated calls. Each press is held over two ticks and must
 * toggle Free Look exactly once and save it with keybind 86. With a screen open, the key must
 * leave Free Look alone.
 */
package com.lanrivio.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrivio.Game;
import com.lanrivio.modules.utility.FreeLook;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import net.minecraft.class_3675;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class KeybindManagerTest {

    @Test
    void vTogglesFreeLookOnceAPressAndSaves() throws Exception {
        FreeLook freeLook = Game.mod().getModuleManager().getModule(FreeLook.class);
        long window = Game.CLIENT.method_22683().method_4490();
        Game.CLIENT.method_1507(null);
        Robot robot = Game.robot();
        for (boolean expected : new boolean[] {true, false}) {
            pressV(robot, window);
            assertTrue(freeLook.isEnabled() == expected);
            // 86 is GLFW_KEY_V, the bound key, which is saved next to the enabled state.
            assertTrue(Game.config().contains("\"name\":\"FreeLook\",\"enabled\":" + expected + ",\"keybind\":86"));
        }
        assertFalse(freeLook.isEnabled());

        // Typed into an open screen, V leaves Free Look alone.
        Game.CLIENT.method_1507(Game.mod().getClickGui());
        pressV(robot, window);
        Game.CLIENT.method_1507(null);
        assertFalse(freeLook.isEnabled());
    }

    private static void pressV(Robot robot, long window) throws Exception {
        robot.keyPress(KeyEvent.VK_V);
        // Waits until the window reports V down so the ticks see it held; two ticks check that a
        // held key toggles only once.
        Game.awaitWindow(() -> class_3675.method_15987(window, GLFW.GLFW_KEY_V));
        Game.ticks(2);
        robot.keyRelease(KeyEvent.VK_V);
        // Waits for the release to reach the window, then ticks once so the next press is seen as
        // a new one.
        Game.awaitWindow(() -> !class_3675.method_15987(window, GLFW.GLFW_KEY_V));
        Game.ticks(1);
    }
}
