// Stand-in for Minecraft 1.21.1's SplashOverlay (class_425), a mixin target.
package net.minecraft;

public class class_425 {
}
