// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): its status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();

    public Collection<class_1293> method_6026() {
        return effects;
    }
}
