package com.lanrivio.util;

import net.minecraft.class_332;

public class RenderUtil {

    /**
     * Draws a rectangle with its corner squares of size radius left unfilled.
     */
    public static void drawRoundedRect(class_332 ctx, int x, int y, int w, int h, int radius, int color) {
        // Center and side fills
        ctx.method_25294(x + radius, y + radius, x + w - radius, y + h - radius, color);
        // Side fills span y+radius to y+h-radius, leaving the corners empty. With x=0, w=20 and
        // radius=4, the center covers x 4..16 and the sides cover 0..4 and 16..20.
        ctx.method_25294(x, y + radius, x + radius, y + h - radius, color);
        ctx.method_25294(x + w - radius, y + radius, x + w, y + h - radius, color);

        // Top strip
        ctx.method_25294(x + radius, y, x + w - radius, y + radius, color);
        // Bottom strip
        ctx.method_25294(x + radius, y + h - radius, x + w - radius, y + h, color);
    }

    /**
     * Draws a filled rectangle with a 1-pixel border.
     */
    public static void drawBorderedRect(class_332 ctx, int x, int y, int w, int h,
                                         int borderColor, int fillColor) {
        ctx.method_25294(x, y, x + w, y + h, borderColor);
        // The fill is inset by one pixel on each side, so only a one-pixel edge of borderColor
        // stays visible.
        ctx.method_25294(x + 1, y + 1, x + w - 1, y + h - 1, fillColor);
    }

    /**
     * Draws a gradient rect (top-to-bottom).
     */
    public static void drawGradientRect(class_332 ctx, int x, int y, int w, int h,
                                         int colorTop, int colorBottom) {
        // Approximate gradient with horizontal bands
        int steps = 8;
        for (int i = 0; i < steps; i++) {
            float t1 = (float) i / steps;
            float t2 = (float)(i + 1) / steps;
            // Each band edge comes from the truncated fraction of h, so the bands meet without
            // gaps. With h=20 the edges are 0, 2, 5, 7, 10, and the last band ends at h.
            int startY = y + (int)(h * t1);
            int endY   = y + (int)(h * t2);
            // The band color steps from colorTop in the first band to colorBottom in the last.
            int color  = ColorUtil.lerp(colorTop, colorBottom, (float) i / (steps - 1));
            ctx.method_25294(x, startY, x + w, endY, color);
        }
    }
}
