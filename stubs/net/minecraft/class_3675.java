// Stand-in for Minecraft 1.21.1's InputUtil (class_3675): asks GLFW whether a key is down now.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
    public static boolean method_15987(long window, int key) {
        return GLFW.glfwGetKey(window, key) == GLFW.GLFW_PRESS;
    }

    public enum class_307 {
        field_1668, field_1671, field_1672
    }
}
