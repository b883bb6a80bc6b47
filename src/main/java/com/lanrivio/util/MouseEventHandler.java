package com.lanrivio.util;

import com.lanrivio.DemoClient;
import com.lanrivio.modules.hud.CpsCounter;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;

public class MouseEventHandler {
    private static boolean wasLeftPressed, wasRightPressed;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Nothing is counted while field_1724 is null.
            if (client.field_1724 == null) return;
            CpsCounter cps = DemoClient.getInstance().getModuleManager().getModule(CpsCounter.class);
            if (cps == null || !cps.isEnabled()) return;

            // Track mouse buttons
            long window = client.method_22683().method_4490();
            // Buttons are polled once per tick. A click registers on the tick its button goes
            // down, so a held button counts once.
            boolean lPressed = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
            boolean rPressed = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;

            if (lPressed && !wasLeftPressed) cps.registerLeftClick();
            if (rPressed && !wasRightPressed) cps.registerRightClick();
            wasLeftPressed = lPressed;
            wasRightPressed = rPressed;
        });
    }
}
