/*
 * Copies the player's position and facing on each tick into fields. The getters and the formatted
 * string then return these cached values until the next tick with a player present.
 */
package com.lanrivio.modules.hud;

import com.lanrivio.modules.Module;

import net.minecraft.class_1657;
import net.minecraft.class_310;

public class Coordinates extends Module {
    private double x, y, z;
    /**
     * Keeps "N", or the last value, on ticks where field_1724 is null.
     */
    private String direction = "N";

    public Coordinates() {
        super("Coordinates", "Displays your current XYZ coordinates", Category.HUD);
        setEnabled(true);
    }

    @Override
    public void onTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            class_1657 player = client.field_1724;
            x = player.method_23317();
            y = player.method_23318();
            z = player.method_23321();
            direction = getDirection(player.method_36454());
        }
    }

    private String getDirection(float yaw) {
        // Java's % keeps the sign of the yaw, so -90 stays -90 here and the next line turns it
        // into 270.
        yaw %= 360;
        if (yaw < 0) yaw += 360;

        // The bands are [315,360) and [0,45) for S, [45,135) for W, [135,225) for N and [225,315)
        // for E. So a yaw of 270 yields "E" and 400 (reduced to 40) yields "S".
        if (yaw >= 315 || yaw < 45) return "S";
        if (yaw < 135) return "W";
        if (yaw < 225) return "N";
        return "E";
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public String getDirection() { return direction; }

    public String getFormattedCoords() {
        // For example, x 10.26, y 64 and z -3.04 facing W give "XYZ: 10.3 / 64.0 / -3.0 [W]".
        return String.format("XYZ: %.1f / %.1f / %.1f [%s]", x, y, z, direction);
    }
}
