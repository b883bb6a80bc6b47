/*
 * Declares an empty mixin on class_425, adding no fields, methods or injections.
 */
package com.lanrivio.mixin;

import net.minecraft.class_425;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_425.class)
public class SplashOverlayMixin {
}
