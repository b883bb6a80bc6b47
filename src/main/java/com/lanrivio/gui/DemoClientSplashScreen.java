/*
 * Timed full-screen splash that counts its own ticks and, after 200 of them, hands the client the
 * screen given at construction. method_25393 advances the counter and requests the switch.
 * method_25394 derives what it draws from that counter: an alpha that rises over the first 20
 * ticks and falls over the last 20, a progress bar and a seconds countdown. Only the top accent
 * line moves independently, driven by wall-clock time on a 2-second cycle.
 */
package com.lanrivio.gui;

import com.lanrivio.DemoClient;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Branded splash screen for Demo Client.
 * - Shows for 200 ticks (10 seconds) with a centered wordmark.
 * - Fades in, holds, then fades out.
 * - Switches to the given next screen afterwards.
 */
public class DemoClientSplashScreen extends class_437 {

    private static final int DURATION_TICKS = 200; // 10 seconds
    private static final int FADE_TICKS     = 20;  // 1 second fade in/out

    private int ticksElapsed = 0;
    /**
     * Kept unchanged and handed to the client once the counter reaches DURATION_TICKS.
     */
    private final class_437 nextScreen;

    public DemoClientSplashScreen(class_437 nextScreen) {
        super(class_2561.method_43470("Demo Client"));
        this.nextScreen = nextScreen;
    }

    @Override
    public void method_25393() {
        ticksElapsed++;
        // The check uses >=, so the switch is requested on tick 200, and again on each later tick
        // while this screen keeps ticking.
        if (ticksElapsed >= DURATION_TICKS) {
            // Switch to the next screen
            class_310.method_1551().method_1507(nextScreen);
        }
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        float alpha;
        // For example, tick 5 gives alpha 0.25, ticks 20 through 180 give 1.0, and tick 190 gives
        // (200 - 190) / 20 = 0.5.
        if (ticksElapsed < FADE_TICKS) {
            alpha = ticksElapsed / (float) FADE_TICKS;
        } else if (ticksElapsed > DURATION_TICKS - FADE_TICKS) {
            alpha = (DURATION_TICKS - ticksElapsed) / (float) FADE_TICKS;
        } else {
            alpha = 1.0f;
        }
        // The clamp matters past tick 200, where the fade-out formula would turn negative.
        alpha = Math.max(0f, Math.min(1f, alpha));
        // Scaled to 0..255 so withAlpha can place it in the top byte of each ARGB color.
        int a = (int)(alpha * 255);

        // Black background
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xFF000000);

        // Animated accent lines at top and bottom (shimmer sweep)
        float shimmerPos = (float) ((System.currentTimeMillis() % 2000) / 2000.0);
        // shimmerPos cycles from 0 to just under 1 every 2000 ms. The purple segment runs from the
        // left edge to that fraction of the width, and the dark segment fills the rest.
        ctx.method_25294(0, 0, (int)(this.field_22789 * shimmerPos), 2, withAlpha(0xFF6C63FF, a));
        ctx.method_25294((int)(this.field_22789 * shimmerPos), 0, this.field_22789, 2, withAlpha(0xFF1A1A2E, a));
        // The bottom line uses 30% of the current alpha.
        ctx.method_25294(0, this.field_22790 - 2, this.field_22789, this.field_22790, withAlpha(0xFF6C63FF, (int)(a * 0.3f)));

        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // ── Wordmark ──
        String word = "DEMO CLIENT";
        ctx.method_51448().method_22903();
        ctx.method_51448().method_46416(cx, cy - 36, 0);
        ctx.method_51448().method_22905(3.0f, 3.0f, 1.0f);

        int wordColor = withAlpha(0xFF9B93FF, a);
        ctx.method_51439(field_22793, class_2561.method_43470(word),
                -field_22793.method_1727(word) / 2, 0, wordColor, false);
        ctx.method_51448().method_22909();

        // ── Divider line ──
        ctx.method_25294(cx - 100, cy + 10, cx + 100, cy + 11,
                withAlpha(0xFF6C63FF, (int)(a * 0.6f)));

        // ── Version string ──
        String version = "v" + DemoClient.MOD_VERSION;
        ctx.method_51439(field_22793, class_2561.method_43470(version),
                cx - field_22793.method_1727(version) / 2, cy + 18,
                withAlpha(0xFF666688, a), false);

        // ── Created by ──
        String credit = "Created by ExampleAuthor";
        ctx.method_51439(field_22793, class_2561.method_43470(credit),
                cx - field_22793.method_1727(credit) / 2, cy + 32,
                withAlpha(0xFF555577, a), false);

        // ── Progress bar ──
        int barW = 220;
        int barX = cx - barW / 2;
        int barY = cy + 60;
        // progress runs from 0 to 1 over the 200 ticks. At tick 50, the fill is (int)(220 * 0.25)
        // = 55 px.
        float progress = ticksElapsed / (float) DURATION_TICKS;
        ctx.method_25294(barX, barY, barX + barW, barY + 3, withAlpha(0xFF1A1A2E, a));
        ctx.method_25294(barX, barY, barX + (int)(barW * progress), barY + 3, withAlpha(0xFF6C63FF, a));

        // ── Timer text ──
        int remainingSeconds = (int) Math.ceil((DURATION_TICKS - ticksElapsed) / 20.0f);
        // Rounds up, so tick 1 shows 10s, tick 181 shows 1s and tick 200 shows 0s.
        String timerText = remainingSeconds + "s";
        ctx.method_51439(field_22793, class_2561.method_43470(timerText),
                cx - field_22793.method_1727(timerText) / 2, barY + 8,
                withAlpha(0xFF333355, a), false);
    }

    private int withAlpha(int color, int alpha) {
        // Clamps alpha to 0..255, shifts it into bits 24 to 31 and keeps only the color's low 24
        // bits, discarding its original alpha. For example, 0xFF6C63FF with alpha 128 becomes
        // 0x806C63FF.
        return (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00FFFFFF);
    }

    @Override
    public boolean method_25421() { return false; }

    @Override
    public boolean method_25422() { return false; }
}
