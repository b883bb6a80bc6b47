// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): the four armor slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] armor = new class_1799[4];

    public class_1661() {
        Arrays.fill(armor, class_1799.EMPTY);
    }

    public class_1799 method_7372(int slot) {
        return armor[slot];
    }
}
