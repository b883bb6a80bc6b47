// Stand-in for Minecraft 1.21.1's Window (class_1041): a GLFW window of 854 x 480 with no drawing
// API; its callbacks hand keys, buttons, moves and the wheel to the client.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    private final long handle;

    class_1041(class_310 client) {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start");
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(854, 480, "Minecraft 1.21.1", 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
        GLFW.glfwSetKeyCallback(handle, (w, key, scan, action, mods) -> client.onKey(key, scan, action, mods));
        GLFW.glfwSetCharModsCallback(handle, (w, codepoint, mods) -> client.onChar((char) codepoint, mods));
        GLFW.glfwSetMouseButtonCallback(handle, (w, button, action, mods) -> client.onMouseButton(button, action));
        GLFW.glfwSetCursorPosCallback(handle, (w, x, y) -> client.onCursorPos(x / 2, y / 2));
        GLFW.glfwSetScrollCallback(handle, (w, h, v) -> client.onScroll(h, v));
    }

    public long method_4490() {
        return handle;
    }
}
