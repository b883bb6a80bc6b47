/*
 * Declares an empty mixin on class_757, adding no fields, methods or injections.
 */
package com.lanrivio.mixin;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_757.class)
public class GameRendererMixin {
}
