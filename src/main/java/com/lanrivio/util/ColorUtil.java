package com.lanrivio.util;

public class ColorUtil {

    /**
     * The colour t of the way from one ARGB colour to the other, each channel on its own. t = 0
     * gives from and t = 1 gives to.
     */
    public static int lerp(int from, int to, float t) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= Math.round(a + (b - a) * t) << shift;
        }
        return result;
    }
}
