/*
 * Draws each enabled HUD module at the position stored under its id in the shared element map,
 * fetching every module from the ModuleManager on each call. Most modules go through drawModule, a
 * single-line panel with an accent strip and an optional grey [label] prefix. Coordinates use a
 * multi-line variant, and keystrokes, armor and the watermark have their own layouts. Value
 * colours come from threshold helpers for FPS, ping and durability.
 */
package com.lanrivio.hud;

import com.lanrivio.DemoClient;
import com.lanrivio.modules.ModuleManager;
import com.lanrivio.modules.hud.Armor;
import com.lanrivio.modules.hud.Clock;
import com.lanrivio.modules.hud.Coordinates;
import com.lanrivio.modules.hud.CpsCounter;
import com.lanrivio.modules.hud.FpsCounter;
import com.lanrivio.modules.hud.Keystrokes;
import com.lanrivio.modules.hud.Ping;
import com.lanrivio.modules.hud.PotionStatus;
import com.lanrivio.modules.hud.Speed;
import com.lanrivio.modules.visual.ReachDisplay;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class HudRenderer {

    private static final int COLOR_WHITE = 0xFFFFFFFF;
    private static final int COLOR_YELLOW = 0xFFFFD700;
    private static final int COLOR_GREEN = 0xFF55FF55;
    private static final int COLOR_RED = 0xFFFF5555;
    private static final int COLOR_AQUA = 0xFF55FFFF;
    private static final int COLOR_BG = 0xAA000000;
    private static final int COLOR_ACCENT = 0xFF6C63FF;
    private static final int COLOR_ACCENT_LIGHT = 0xFF9B93FF;

    public void render(class_332 context, float tickDelta, Map<String, HudElement> elements) {
        class_310 client = class_310.method_1551();
        class_327 tr = client.field_1772;

        ModuleManager mm = DemoClient.getInstance().getModuleManager();

        // Each block requires the module to exist and be enabled; the element lookup that follows
        // assumes HudManager seeded that id.
        FpsCounter fps = mm.getModule(FpsCounter.class);
        if (fps != null && fps.isEnabled()) {
            HudElement el = elements.get("FPS");
            drawModule(context, tr, "FPS", String.valueOf(fps.getFps()),
                el.getX(), el.getY(), getFpsColor(fps.getFps()));
        }

        Ping ping = mm.getModule(Ping.class);
        if (ping != null && ping.isEnabled()) {
            HudElement el = elements.get("Ping");
            drawModule(context, tr, "PING", ping.getPing() + "ms",
                el.getX(), el.getY(), getPingColor(ping.getPing()));
        }

        Coordinates coords = mm.getModule(Coordinates.class);
        if (coords != null && coords.isEnabled()) {
            HudElement el = elements.get("XYZ");
            // Coordinates are shown to one decimal place, so 12.36 appears as 12.4.
            String coordText = String.format("X: %.1f  Y: %.1f  Z: %.1f",
                coords.getX(), coords.getY(), coords.getZ());
            drawModuleMultiLine(context, tr, "XYZ",
                new String[]{coordText, "Dir: " + coords.getDirection()},
                el.getX(), el.getY(), COLOR_AQUA);
        }

        Speed speed = mm.getModule(Speed.class);
        if (speed != null && speed.isEnabled()) {
            HudElement el = elements.get("Speed");
            drawModule(context, tr, "SPEED", speed.getFormattedSpeed(),
                el.getX(), el.getY(), COLOR_YELLOW);
        }

        Clock clock = mm.getModule(Clock.class);
        if (clock != null && clock.isEnabled()) {
            HudElement el = elements.get("Clock");
            drawModule(context, tr, "TIME", clock.getCurrentTime(),
                el.getX(), el.getY(), COLOR_WHITE);
        }

        PotionStatus potions = mm.getModule(PotionStatus.class);
        if (potions != null && potions.isEnabled()) {
            HudElement el = elements.get("Potions");
            // Each effect gets its own unlabelled single-line panel, stacked 15 pixels below the
            // previous one; a panel is 11 + 2 * 2 = 15 pixels tall, so they touch without
            // overlapping.
            int offsetY = 0;
            for (class_1293 effect : potions.getActiveEffects()) {
                String name = effect.method_5579().comp_349().method_5560().getString();
                // Duration is in ticks; 20 ticks per second
                int dur = effect.method_5584() / 20;
                // The level shown is the method_5578 value plus one; a value of 1 with 1500 ticks
                // gives level 2 and 75 seconds, formatted as 1m 15s.
                String text = name + " " + (effect.method_5578() + 1) + " (" + formatTime(dur) + ")";
                drawModule(context, tr, null, text, el.getX(), el.getY() + offsetY, COLOR_GREEN);
                offsetY += 15;
            }
        }

        Keystrokes keystrokes = mm.getModule(Keystrokes.class);
        if (keystrokes != null && keystrokes.isEnabled()) {
            HudElement el = elements.get("Keystrokes");
            drawKeystrokes(context, tr, keystrokes, el.getX(), el.getY());
        }

        CpsCounter cps = mm.getModule(CpsCounter.class);
        if (cps != null && cps.isEnabled()) {
            HudElement el = elements.get("CPS");
            drawModule(context, tr, "CPS", "L: " + cps.getLeftCps() + "  R: " + cps.getRightCps(),
                el.getX(), el.getY(), COLOR_YELLOW);
        }

        Armor armor = mm.getModule(Armor.class);
        if (armor != null && armor.isEnabled()) {
            HudElement el = elements.get("Armor");
            drawArmorHud(context, tr, armor, el.getX(), el.getY());
        }

        ReachDisplay reach = mm.getModule(ReachDisplay.class);
        // Reach appears only while the module reports an entity in range, formatted with two
        // decimals, so 3.14159 shows as 3.14 blocks.
        if (reach != null && reach.isEnabled() && reach.isEntityInRange()) {
            HudElement el = elements.get("Reach");
            drawModule(context, tr, "REACH", String.format("%.2f blocks", reach.getReach()),
                el.getX(), el.getY(), COLOR_WHITE);
        }

        // Drawn last and without any module check, so it appears on every call that reaches this
        // point.
        HudElement wm = elements.get("Watermark");
        drawWatermark(context, tr, wm.getX(), wm.getY());
    }

    private void drawModule(class_332 ctx, class_327 tr, String label, String value, int x, int y, int valueColor) {
        int lineH = 11;
        int padX = 4;
        int padY = 2;
        String header = (label != null) ? "[" + label + "] " : "";
        // Width is the text width plus 12: 4 pixels of padding on each side and 4 more for the
        // 2-pixel accent strip and its gap. Height is 11 + 2 * 2 = 15.
        int width = tr.method_1727(header + value) + padX * 2 + 4;
        ctx.method_25294(x, y, x + width, y + lineH + padY * 2, COLOR_BG);
        ctx.method_25294(x, y, x + 2, y + lineH + padY * 2, COLOR_ACCENT);
        if (label != null) {
            ctx.method_51439(tr, class_2561.method_43470(header), x + padX + 2, y + padY + 1, 0xFFAAAAAA, false);
            // The value is placed right after the header by offsetting with the header's measured
            // width, so the two parts read as one line in two colours.
            ctx.method_51439(tr, class_2561.method_43470(value), x + padX + 2 + tr.method_1727(header), y + padY + 1, valueColor, false);
        } else {
            ctx.method_51439(tr, class_2561.method_43470(value), x + padX + 2, y + padY + 1, valueColor, false);
        }
    }

    private void drawModuleMultiLine(class_332 ctx, class_327 tr, String label, String[] lines, int x, int y, int valueColor) {
        int lineH = 10;
        int padX = 4;
        int padY = 2;
        // Panel width is the widest of the header and all lines, plus the same 12 pixels as in
        // drawModule.
        int maxWidth = tr.method_1727("[" + label + "]");
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, tr.method_1727(line));
        }
        maxWidth += padX * 2 + 4;
        // One extra line for the header
        int totalH = lineH * (lines.length + 1) + padY * 2;
        ctx.method_25294(x, y, x + maxWidth, y + totalH, COLOR_BG);
        ctx.method_25294(x, y, x + 2, y + totalH, COLOR_ACCENT);
        ctx.method_51439(tr, class_2561.method_43470("[" + label + "]"), x + padX + 2, y + padY + 1, 0xFFAAAAAA, false);
        for (int i = 0; i < lines.length; i++) {
            // Line i sits one header row plus i rows below the header's baseline position.
            ctx.method_51439(tr, class_2561.method_43470(lines[i]), x + padX + 2, y + padY + 1 + lineH * (i + 1), valueColor, false);
        }
    }

    private void drawKeystrokes(class_332 ctx, class_327 tr, Keystrokes ks, int x, int y) {
        // Lays out a W-A-S-D cross on a 20-pixel pitch (18 plus a gap of 2), a space key three
        // keys wide (58 pixels) on the third row, and two 25-wide mouse keys on the fourth row;
        // RMB starts at x + 28, leaving 3 pixels after LMB.
        int size = 18;
        int gap = 2;
        drawKey(ctx, tr, "W", x + size + gap, y, size, ks.isForwardPressed());
        drawKey(ctx, tr, "A", x, y + size + gap, size, ks.isLeftPressed());
        drawKey(ctx, tr, "S", x + size + gap, y + size + gap, size, ks.isBackPressed());
        drawKey(ctx, tr, "D", x + (size + gap) * 2, y + size + gap, size, ks.isRightPressed());
        drawKey(ctx, tr, "SPC", x, y + (size + gap) * 2, size * 3 + gap * 2, ks.isJumpPressed());
        drawKey(ctx, tr, "LMB", x, y + (size + gap) * 3, size + 7, ks.isAttackPressed());
        drawKey(ctx, tr, "RMB", x + size + gap + 8, y + (size + gap) * 3, size + 7, ks.isUsePressed());
    }

    private void drawKey(class_332 ctx, class_327 tr, String label, int x, int y, int width, boolean pressed) {
        int height = 18;
        int bg = pressed ? COLOR_ACCENT : 0xAA222222;
        int border = pressed ? COLOR_ACCENT_LIGHT : 0xAA555555;
        int textColor = pressed ? COLOR_WHITE : 0xFFAAAAAA;
        ctx.method_25294(x, y, x + width, y + height, border);
        ctx.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, bg);
        // The label is centred horizontally from its measured width and vertically on an 8-pixel
        // text height: (18 - 8) / 2 = 5.
        ctx.method_51439(tr, class_2561.method_43470(label), x + (width - tr.method_1727(label)) / 2, y + (height - 8) / 2, textColor, false);
    }

    private void drawArmorHud(class_332 ctx, class_327 tr, Armor armor, int x, int y) {
        List<class_1799> pieces = armor.getArmorPieces();
        // Items sit at 20-pixel steps by list index; empty stacks are skipped but keep their
        // slot's gap.
        for (int i = 0; i < pieces.size(); i++) {
            class_1799 stack = pieces.get(i);
            if (stack.method_7960()) continue;
            int ix = x + i * 20;
            ctx.method_51427(stack, ix, y);
            // Only stacks with a positive method_7936 value get a number, which also keeps the
            // division below from dividing by zero. The number is method_7936 minus method_7919,
            // and its ratio to method_7936 picks the colour: 240 and 60 give 180 and 0.75, which
            // is green.
            if (stack.method_7936() > 0) {
                float ratio = (float)(stack.method_7936() - stack.method_7919()) / stack.method_7936();
                ctx.method_51439(tr, class_2561.method_43470(String.valueOf(stack.method_7936() - stack.method_7919())),
                    ix, y + 16, getDurabilityColor(ratio), true);
            }
        }
    }

    private void drawWatermark(class_332 ctx, class_327 tr, int x, int y) {
        String text = "Demo Client v1.0";
        int textW = tr.method_1727(text);
        // The panel extends 4 pixels left of and 2 above the given position, so unlike drawModule
        // the text itself starts exactly at (x, y).
        ctx.method_25294(x - 4, y - 2, x + textW + 4, y + 10, COLOR_BG);
        ctx.method_25294(x - 4, y - 2, x - 2, y + 10, COLOR_ACCENT);
        ctx.method_51439(tr, class_2561.method_43470(text), x, y, COLOR_WHITE, false);
    }

    private int getFpsColor(int fps) {
        // 120 FPS or more is green, 60 to 119 yellow, and below 60 red.
        if (fps >= 120) return COLOR_GREEN;
        if (fps >= 60) return COLOR_YELLOW;
        return COLOR_RED;
    }

    private int getPingColor(int ping) {
        // Ping below 80 is green, 80 to 149 yellow, and 150 or more red.
        if (ping < 80) return COLOR_GREEN;
        if (ping < 150) return COLOR_YELLOW;
        return COLOR_RED;
    }

    private int getDurabilityColor(float ratio) {
        // The comparisons are strict: a ratio of exactly 0.5 is yellow and exactly 0.25 is red.
        if (ratio > 0.5f) return COLOR_GREEN;
        if (ratio > 0.25f) return COLOR_YELLOW;
        return COLOR_RED;
    }

    private String formatTime(int seconds) {
        // 125 seconds gives 2m 5s; seconds are not zero-padded, so 60 gives 1m 0s.
        if (seconds >= 60) {
            return (seconds / 60) + "m " + (seconds % 60) + "s";
        }
        return seconds + "s";
    }
}
