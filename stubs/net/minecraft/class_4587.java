// Stand-in for Minecraft 1.21.1's MatrixStack (class_4587): a stack of 2D transforms.
package net.minecraft;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<AffineTransform> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new AffineTransform());
    }

    public void method_22903() {
        stack.push(new AffineTransform(stack.peek()));
    }

    /**
     * The z argument is ignored in this stub, here and in scaling; the game's stack also
     * transforms along z.
     */
    public void method_46416(float x, float y, float z) {
        stack.peek().translate(x, y);
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y);
    }

    public void method_22909() {
        stack.pop();
    }

    AffineTransform current() {
        return stack.peek();
    }
}
