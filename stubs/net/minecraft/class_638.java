// Stand-in for Minecraft 1.21.1's ClientWorld (class_638): a plain world that holds entities and
// moves them each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    public final List<class_1297> entities = new ArrayList<>();

    public Iterable<class_1297> method_18112() {
        return entities;
    }

    void tick() {
        for (class_1297 entity : entities) {
            entity.tick();
        }
    }
}
