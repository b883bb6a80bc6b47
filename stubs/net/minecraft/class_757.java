// Stand-in for Minecraft 1.21.1's GameRenderer (class_757), a mixin target.
package net.minecraft;

public class class_757 {
}
