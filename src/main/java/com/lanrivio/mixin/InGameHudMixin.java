/*
 * Declares an empty mixin on class_742, adding no fields, methods or injections.
 */
package com.lanrivio.mixin;

import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_742.class)
public class InGameHudMixin {
}
