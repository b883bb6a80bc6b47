// Stand-in for Minecraft 1.21.1's TextRenderer (class_327): a font 8 px high whose characters
// advance 6 px each, drawn with a Java2D monospaced font.
package net.minecraft;

import java.awt.Font;
import java.awt.Graphics2D;

public class class_327 {
    private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 9);

    public int method_1727(String text) {
        return text.length() * 6;
    }

    void draw(Graphics2D graphics, String text, int x, int y) {
        graphics.setFont(FONT);
        for (int i = 0; i < text.length(); i++) {
            graphics.drawString(String.valueOf(text.charAt(i)), x + i * 6, y + 7);
        }
    }
}
