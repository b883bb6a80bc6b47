// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): its inventory.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() {
        return inventory;
    }
}
