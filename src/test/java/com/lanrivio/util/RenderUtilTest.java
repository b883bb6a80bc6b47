/*
 * Draws RenderUtil shapes into a 40 by 40 ARGB image through a class_332 built on its graphics,
 * then reads pixels back. A pixel left untouched reads 0, fully transparent.
 */
package com.lanrivio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class RenderUtilTest {
    private final BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
    private final class_332 ctx = new class_332(image.createGraphics());

    @Test
    void roundedRectLeavesItsCornersEmpty() {
        RenderUtil.drawRoundedRect(ctx, 0, 0, 20, 20, 4, 0xFFFF0000);
        // A 4 px radius leaves (1, 1) and (18, 18) unpainted in the corners, while the middles of
        // the edges are filled.
        assertEquals(0, image.getRGB(1, 1));
        assertEquals(0, image.getRGB(18, 18));
        assertEquals(0xFFFF0000, image.getRGB(1, 10));
        assertEquals(0xFFFF0000, image.getRGB(10, 1));
    }

    @Test
    void borderedRectKeepsAOnePixelBorder() {
        RenderUtil.drawBorderedRect(ctx, 0, 0, 20, 20, 0xFFFFFFFF, 0xFF000000);
        // The border is the outermost pixel of the 20 px rect on each side, so x 0 and x 19 get
        // the border colour and (1, 1) gets the fill.
        assertEquals(0xFFFFFFFF, image.getRGB(0, 10));
        assertEquals(0xFFFFFFFF, image.getRGB(19, 19));
        assertEquals(0xFF000000, image.getRGB(1, 1));
    }

    @Test
    void gradientRectStepsFromTopColourToBottomColourByLerp() {
        RenderUtil.drawGradientRect(ctx, 0, 0, 10, 16, 0xFF000000, 0xFFFF80FF);
        // Row 0 gets the top colour, row 15 the bottom colour, and row 8 a per-channel mix between
        // the two.
        assertEquals(0xFF000000, image.getRGB(5, 0));
        assertEquals(0xFF924992, image.getRGB(5, 8));
        assertEquals(0xFFFF80FF, image.getRGB(5, 15));
    }
}
