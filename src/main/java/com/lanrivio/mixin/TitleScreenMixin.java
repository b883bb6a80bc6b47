/*
 * Hooks the end of class_442's method_25426 and method_25394. The first method_25426 call in the
 * process opens a DemoClientSplashScreen that holds this screen. A static flag stops it from
 * opening again. Every method_25394 call then draws a header label in the top-left corner and a
 * centred warning banner near the bottom, on top of what the screen has already drawn.
 */
package com.lanrivio.mixin;

import com.lanrivio.gui.DemoClientSplashScreen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    /**
     * Passes an empty text to the class_437 constructor, because the mixin class extends class_437
     * and must call one of its constructors.
     */
    protected TitleScreenMixin() {
        super(class_2561.method_43470(""));
    }

    /**
     * Set once the splash has been opened, so the title screen that returns after it opens none.
     */
    private static boolean splashShown = false;

    /**
     * Runs at the end of the first title screen's init and puts the splash in front of it.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // The flag is static, so it is shared by every instance, and any later title screen skips
        // the splash.
        if (splashShown) return;
        // The flag is set before the splash opens, so when this screen is initialised again on
        // returning from the splash, the check above returns early.
        splashShown = true;
        this.field_22787.method_1507(new DemoClientSplashScreen(this));
    }

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        String clientText = "Demo Client v1.0.0";
        // Draws a 2-pixel-high strip from x 0 to field_22789 along the top edge.
        context.method_25294(0, 0, this.field_22789, 2, 0xFF6C63FF);
        // The box spans y 2 to 14 and is the label's measured width plus 8, leaving 4 pixels
        // either side of text drawn at x 4.
        context.method_25294(0, 2, this.field_22793.method_1727(clientText) + 8, 14, 0xFF0A0A18);
        context.method_51439(this.field_22793, class_2561.method_43470(clientText), 4, 4, 0xFF9B93FF, false);

        String warning = "For best experience: Settings > Video > Background Blur = OFF";
        int ww = this.field_22793.method_1727(warning);
        // The box is centred on field_22789 / 2 with 4 pixels of padding on each side. For
        // example, a width of 400 and ww of 300 give x 46 to 354, with the text starting at 50.
        context.method_25294(this.field_22789 / 2 - ww / 2 - 4, this.field_22790 - 34, this.field_22789 / 2 + ww / 2 + 4, this.field_22790 - 22, 0xAA000000);
        context.method_51439(this.field_22793, class_2561.method_43470(warning), this.field_22789 / 2 - ww / 2, this.field_22790 - 32, 0xFFFFAA00, false);
    }
}
