/*
 * Moves the FPS element with a simulated drag in the HUD editor that right Alt opens. It checks
 * the clamping to the 427 by 240 frame and that both the mouse release and Escape write positions
 * to the config. The element is put back at (4, 4) for other tests.
 */
package com.lanrivio.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrivio.Game;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class HudEditScreenTest {

    @Test
    void rightAltOpensItDraggingMovesOnScreenReleaseAndEscSave() throws Exception {
        HudElement fps = Game.mod().getHudManager().getElement("FPS");
        fps.setX(4);
        fps.setY(4);
        Game.CLIENT.method_1507(null);
        Game.key(GLFW.GLFW_KEY_RIGHT_ALT);
        Game.ticks(1);
        assertInstanceOf(HudEditScreen.class, Game.CLIENT.field_1755);

        Game.CLIENT.onCursorPos(6, 6);
        Game.CLIENT.onMouseButton(0, GLFW.GLFW_PRESS);
        Game.CLIENT.onCursorPos(100, 80);
        // The press at (6, 6) grabbed the element 2 px in from its corner, so the cursor at (100,
        // 80) puts it at (98, 78).
        assertEquals(98, fps.getX());
        assertEquals(78, fps.getY());
        Game.CLIENT.onCursorPos(1000, -50);
        // The position is clamped to stay on screen: x is held at 427 - 50 on the right and y at 0
        // at the top.
        assertEquals(427 - 50, fps.getX());
        assertEquals(0, fps.getY());
        Game.CLIENT.onMouseButton(0, GLFW.GLFW_RELEASE);
        assertTrue(Game.config().contains("\"FPS\":{\"x\":377,\"y\":0}"));

        fps.setX(40);
        // Escape also saves, so a position set without a drag is written too.
        Game.key(GLFW.GLFW_KEY_ESCAPE);
        assertNull(Game.CLIENT.field_1755);
        assertTrue(Game.config().contains("\"FPS\":{\"x\":40,\"y\":0}"));
        fps.setX(4);
        fps.setY(4);
    }
}
