/*
 * Holds the left button with a real AWT Robot, first for five ticks and then for one, and each
 * time waits until GLFW sees the press and the release. It expects exactly two left clicks and no
 * right ones, because a press counts once however many ticks it spans. Both presses must land
 * within CpsCounter's one-second window for the count to be 2.
 */
package com.lanrivio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanrivio.Game;
import com.lanrivio.modules.hud.CpsCounter;

import java.awt.Robot;
import java.awt.event.InputEvent;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MouseEventHandlerTest {

    @Test
    void eachPressOfTheLeftButtonCountsOneLeftClickHowLongItIsHeld() throws Exception {
        CpsCounter cps = Game.mod().getModuleManager().getModule(CpsCounter.class);
        long window = Game.CLIENT.method_22683().method_4490();
        Game.CLIENT.method_1507(null);
        Robot robot = Game.robot();
        for (int heldTicks : new int[] {5, 1}) {
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            Game.awaitWindow(() -> GLFW.glfwGetMouseButton(window, 0) == GLFW.GLFW_PRESS);
            Game.ticks(heldTicks);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            Game.awaitWindow(() -> GLFW.glfwGetMouseButton(window, 0) == GLFW.GLFW_RELEASE);
            Game.ticks(1);
        }
        assertEquals(2, cps.getLeftCps());
        assertEquals(0, cps.getRightCps());
    }
}
