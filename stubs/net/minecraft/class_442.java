// Stand-in for Minecraft 1.21.1's TitleScreen (class_442), a mixin target.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Minecraft"));
    }
}
