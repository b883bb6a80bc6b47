// Stand-in for Minecraft 1.21.1's Entity (class_1297): position, velocity and yaw are plain values
// that the world's owner sets; each tick keeps the previous position, then moves by the velocity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static final double EYE_HEIGHT = 1.62;

    public double field_6014;
    public double field_5969;
    public double x, y, z;
    public double velocityX, velocityY, velocityZ;
    public float yaw;
    public boolean sprinting;
    private final UUID uuid = UUID.randomUUID();

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public class_243 method_33571() {
        return new class_243(x, y + EYE_HEIGHT, z);
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public UUID method_5667() {
        return uuid;
    }

    void tick() {
        field_6014 = x;
        field_5969 = z;
        x += velocityX;
        y += velocityY;
        z += velocityZ;
    }
}
