/*
 * Provides an editing overlay that draws each HUD element from the shared HudManager map as a
 * labelled box, which can be clicked to select it and dragged with the left button to move it. The
 * press handler hit-tests the boxes and records the cursor offset inside the chosen box. The drag
 * handler turns cursor positions into clamped coordinates and writes them straight onto that
 * HudElement, and the release handler ends the drag and saves the config. Box size is recomputed
 * from the label width in both drawing and hit-testing, so the two formulas must stay identical.
 * Closing saves again and returns to the parent screen.
 */
package com.lanrivio.hud;

import com.lanrivio.DemoClient;

import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class HudEditScreen extends class_437 {
    private static final int ACCENT = 0xFF6C63FF;
    private static final int SELECTED = 0xAA6C63FF;
    private static final int UNSELECTED = 0x88222240;
    private static final int BORDER_SEL = 0xFF9B93FF;
    private static final int BORDER_NOR = 0xFF444466;
    private static final int TEXT_WHITE = 0xFFFFFFFF;
    private static final int TEXT_GRAY = 0xFFAAAAAA;

    /**
     * Screen shown again when this editor closes.
     */
    private final class_437 parent;
    /**
     * Element following the cursor; it is non-null only between a left press on a box and the
     * matching left release.
     */
    private HudElement dragging = null;
    /**
     * Cursor position relative to the grabbed element's top-left corner, so the box does not jump
     * under the cursor on the first drag event.
     */
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    /**
     * Highlighted element; it stays set after release and is cleared by a left click on empty
     * space.
     */
    private HudElement selected = null;

    public HudEditScreen(class_437 parent) {
        super(class_2561.method_43470("HUD Editor"));
        this.parent = parent;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xBB000000);

        // Faint grid lines every 32 pixels, drawn before the boxes so they stay behind them.
        int gridSize = 32;
        for (int x = 0; x < this.field_22789; x += gridSize) {
            ctx.method_25294(x, 0, x + 1, this.field_22790, 0x11FFFFFF);
        }
        for (int y = 0; y < this.field_22790; y += gridSize) {
            ctx.method_25294(0, y, this.field_22789, y + 1, 0x11FFFFFF);
        }

        HudManager hm = DemoClient.getInstance().getHudManager();
        for (Map.Entry<String, HudElement> entry : hm.getElements().entrySet()) {
            HudElement el = entry.getValue();
            String label = el.getId();
            // Width is the label text width plus 16 and height is fixed at 20; mouse-press
            // hit-testing repeats this exact formula, so changing it here alone would make clicks
            // miss the drawn boxes.
            int w = field_22793.method_1727(label) + 16;
            int h = 20;
            int x = el.getX();
            int y = el.getY();
            boolean isSel = el == selected;
            // Hover uses a half-open range: with x = 4 and w = 40, mouseX 4 through 43 counts as
            // inside and 44 does not.
            boolean isHov = mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + h;

            // Selection takes priority over hover for both the background and the border colour.
            int bg = isSel ? SELECTED : (isHov ? 0xAA333355 : UNSELECTED);
            int border = isSel ? BORDER_SEL : (isHov ? 0xFF555577 : BORDER_NOR);

            ctx.method_25294(x, y, x + w, y + h, border);
            ctx.method_25294(x + 1, y + 1, x + w - 1, y + h - 1, bg);
            // A 2-pixel accent strip on the left marks the selected box, which is why its label is
            // shifted 2 pixels further right.
            if (isSel) {
                ctx.method_25294(x + 1, y + 1, x + 3, y + h - 1, ACCENT);
            }
            ctx.method_51439(field_22793, class_2561.method_43470(label), x + (isSel ? 6 : 4), y + 6,
                    isSel ? 0xFFCCCCFF : TEXT_GRAY, false);
        }

        // Bottom status bar, 16 pixels tall, with a 1-pixel accent line along its lowest row.
        ctx.method_25294(0, this.field_22790 - 16, this.field_22789, this.field_22790, 0xFF0A0A18);
        ctx.method_25294(0, this.field_22790 - 1, this.field_22789, this.field_22790, ACCENT);
        ctx.method_51439(field_22793, class_2561.method_43470("HUD Editor | Drag elements  |  ESC to save & exit"), 8,
                this.field_22790 - 12, TEXT_WHITE, false);

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            HudManager hm = DemoClient.getInstance().getHudManager();
            // Iterates in map insertion order and takes the first box containing the cursor, so
            // where boxes overlap the earlier-inserted element wins even though the later one is
            // drawn on top.
            for (Map.Entry<String, HudElement> entry : hm.getElements().entrySet()) {
                HudElement el = entry.getValue();
                int w = field_22793.method_1727(el.getId()) + 16;
                int h = 20;
                if (mouseX >= el.getX() && mouseX < el.getX() + w &&
                    mouseY >= el.getY() && mouseY < el.getY() + h) {
                    dragging = el;
                    selected = el;
                    // Offsets use the truncated cursor position; grabbing an element at (4, 32)
                    // with the cursor at (20.7, 40.2) stores offsets 16 and 8.
                    dragOffsetX = (int) mouseX - el.getX();
                    dragOffsetY = (int) mouseY - el.getY();
                    return true;
                }
            }
            // A left click that hits no box clears the selection and falls through to the
            // superclass handler.
            selected = null;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dx, double dy) {
        if (dragging != null && button == 0) {
            // New position is the cursor minus the grab offset, clamped between 0 and width minus
            // 50 horizontally and height minus 20 vertically; the 50 is fixed and does not depend
            // on the real box width. With width 400, cursor 500 and offset 10, min(350, 490) gives
            // 350.
            int newX = Math.max(0, Math.min(this.field_22789 - 50, (int) mouseX - dragOffsetX));
            int newY = Math.max(0, Math.min(this.field_22790 - 20, (int) mouseY - dragOffsetY));
            dragging.setX(newX);
            dragging.setY(newY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, dx, dy);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0 && dragging != null) {
            dragging = null;
            // Positions are saved once per completed drag rather than on every move event.
            DemoClient.getInstance().getConfigManager().save();
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_25419() {
        // Saves positions again before handing control back to the parent screen stored at
        // construction.
        DemoClient.getInstance().getConfigManager().save();
        this.field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25421() { return false; }
}
