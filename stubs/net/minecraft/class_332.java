// Stand-in for Minecraft 1.21.1's DrawContext (class_332): fills, text and item placeholders drawn
// with Java2D into the frame image, through the matrix stack.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class class_332 {
    private final Graphics2D graphics;
    private final AffineTransform base;
    private final class_4587 matrices = new class_4587();

    public class_332(Graphics2D graphics) {
        this.graphics = graphics;
        this.base = graphics.getTransform();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        with(argb).fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        String s = text.getString();
        if (shadow) textRenderer.draw(with((argb & 0xFF000000) | (argb & 0xFCFCFC) >> 2), s, x + 1, y + 1);
        textRenderer.draw(with(argb), s, x, y);
        return x + textRenderer.method_1727(s) + (shadow ? 1 : 0);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /**
     * This stub draws a gray 16 px square for any non-empty stack, where the game renders the
     * item's model.
     */
    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    private Graphics2D with(int argb) {
        graphics.setTransform(base);
        graphics.transform(matrices.current());
        graphics.setColor(new Color(argb, true));
        return graphics;
    }
}
