// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): durability only; EMPTY is the empty stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(0, 0);

    private final int maxDamage;
    private final int damage;

    public class_1799(int maxDamage, int damage) {
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7960() {
        return this == EMPTY;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }
}
