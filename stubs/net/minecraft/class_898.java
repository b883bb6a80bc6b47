// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher (class_898): holds the hitbox switch.
package net.minecraft;

public class class_898 {
    public boolean renderHitboxes;

    public void method_3955(boolean value) {
        renderHitboxes = value;
    }
}
