/*
 * Full-screen module browser: one tab per Module.Category, a search field in the header, and a
 * three-column grid of cards for the active category that toggle modules on click. Drawing and
 * hit-testing repeat the same layout arithmetic separately. Tab positions appear in both
 * drawCategoryTabs and method_25402, and the card grid appears in both drawModulePanel and
 * method_25402, so a change to one must be mirrored in the other or clicks land on the wrong item.
 * Each CategoryPanel keeps its own scroll offset, but initPanels rebuilds the panels in the
 * constructor and in method_25426, which resets every offset and selects the first category. Typed
 * characters enter searchText only while the search box has focus, and getFilteredModules applies
 * it as a case-insensitive substring filter for both drawing and clicks.
 */
package com.lanrivio.gui;

import com.lanrivio.DemoClient;
import com.lanrivio.modules.Module;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * Module manager screen with category tabs, a search bar and a grid of module toggles.
 * Themed with a purple + dark color palette.
 */
public class ClickGui extends class_437 {

    // ─── Color Palette ───────────────────────────────────────────────────────────
    private static final int HEADER_COLOR       = 0xFF6C63FF;   // Vivid purple header
    private static final int HEADER_DARK        = 0xFF3D3580;   // Dark purple accent
    private static final int PANEL_BG           = 0xFF141420;   // Near-black panel bg
    private static final int MODULE_BG          = 0xFF1A1A2E;   // Dark navy module card
    private static final int MODULE_HOVER       = 0xFF252540;   // Hover state
    private static final int MODULE_ON          = 0xFF2D2B5E;   // Module enabled (dark purple)
    private static final int MODULE_BORDER_ON   = 0xFF6C63FF;   // Purple border when on
    private static final int MODULE_BORDER_OFF  = 0xFF333355;   // Subtle border when off
    private static final int TEXT_WHITE         = 0xFFFFFFFF;
    private static final int TEXT_GRAY          = 0xFFAAAAAA;
    private static final int TEXT_ACCENT        = 0xFF9B93FF;   // Light purple text
    private static final int TOGGLE_ON          = 0xFF6C63FF;
    private static final int TOGGLE_OFF         = 0xFF444466;

    /**
     * Layout sizes in pixels. The grid's row pitch is MODULE_HEIGHT + MODULE_GAP = 32, and the
     * module panel starts at y HEADER_HEIGHT + CATEGORY_TAB_HEIGHT + 10 = 88.
     */
    private static final int PANEL_PADDING      = 12;
    private static final int MODULE_HEIGHT      = 28;
    private static final int MODULE_GAP         = 4;
    private static final int HEADER_HEIGHT      = 50;
    private static final int CATEGORY_TAB_HEIGHT = 28;

    /**
     * One panel per category in enum order, matched to tabs by their category field.
     */
    private final List<CategoryPanel> panels = new ArrayList<>();
    private CategoryPanel activePanel;
    /**
     * The empty string means no filter; method_25400 caps the text at 32 characters.
     */
    private String searchText = "";
    /**
     * Recomputed by each click that misses the tabs: true only if the click landed inside the
     * search box.
     */
    private boolean searchFocused = false;

    public ClickGui() {
        super(class_2561.method_43470("Demo Client"));
        initPanels();
    }

    /**
     * Rebuilding discards all scroll offsets and selects the first category. With no categories,
     * activePanel keeps its previous value, null at first.
     */
    private void initPanels() {
        panels.clear();
        for (Module.Category cat : Module.Category.values()) {
            panels.add(new CategoryPanel(cat));
        }
        if (!panels.isEmpty()) {
            activePanel = panels.get(0);
        }
    }

    @Override
    public void method_25426() {
        // Each call returns to the first tab with every scroll offset at 0. searchText and
        // searchFocused are not cleared.
        initPanels();
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Opaque black background
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xFF000000);

        // Draw header
        drawHeader(ctx, mouseX, mouseY);

        // Draw category tabs
        drawCategoryTabs(ctx, mouseX, mouseY);

        // Draw module panels
        if (activePanel != null) {
            drawModulePanel(ctx, mouseX, mouseY, activePanel);
        }

        // The superclass call comes last, so anything it draws lands above this layout.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    private void drawHeader(class_332 ctx, int mx, int my) {
        // Header background
        ctx.method_25294(0, 0, this.field_22789, HEADER_HEIGHT, 0xFF0A0A18);
        ctx.method_25294(0, 0, 4, HEADER_HEIGHT, HEADER_COLOR); // Left accent bar

        // Title
        ctx.method_51439(field_22793,
                class_2561.method_43470("Demo Client | Module Manager"),
                16, 10, TEXT_WHITE, false);

        // Subtitle with active module count
        long activeCount = DemoClient.getInstance().getModuleManager().getModules().stream()
                .filter(Module::isEnabled).count();
        // activeCount is recomputed every frame from the full module list, across all categories
        // and ignoring the search filter.
        ctx.method_51439(field_22793,
                class_2561.method_43470("v" + DemoClient.MOD_VERSION + "  |  " + activeCount + " modules active"),
                16, 26, TEXT_GRAY, false);

        // Search bar
        int sx = this.field_22789 - 180;
        // The box is 160 by 20 with its right edge 20 px from the screen edge. On an 854-wide
        // screen it spans x 674 to 833. method_25402 repeats these numbers for focus hit-testing.
        int sy = 14, sw = 160, sh = 20;
        ctx.method_25294(sx, sy, sx + sw, sy + sh, MODULE_BG);
        // Only this 1 px top line changes color to show focus.
        ctx.method_25294(sx, sy, sx + sw, sy + 1, searchFocused ? MODULE_BORDER_ON : MODULE_BORDER_OFF);
        // A dimmer placeholder stands in while no text has been typed.
        String searchDisplay = searchText.isEmpty() ? "Search modules..." : searchText;
        ctx.method_51439(field_22793, class_2561.method_43470(searchDisplay),
                sx + 6, sy + 6, searchText.isEmpty() ? 0xFF555577 : TEXT_WHITE, false);

        // Bottom separator
        ctx.method_25294(0, HEADER_HEIGHT - 1, this.field_22789, HEADER_HEIGHT, MODULE_BORDER_OFF);
    }

    private void drawCategoryTabs(class_332 ctx, int mx, int my) {
        // Tabs are 100 px wide with 4 px gaps starting at x 12. Category i covers x from 12 +
        // 104*i up to, but not including, 112 + 104*i. method_25402 walks the same positions.
        int tabY = HEADER_HEIGHT;
        int tabX = PANEL_PADDING;
        int tabW = 100;

        ctx.method_25294(0, tabY, this.field_22789, tabY + CATEGORY_TAB_HEIGHT, 0xFF0A0A18);

        for (Module.Category cat : Module.Category.values()) {
            boolean active = activePanel != null && activePanel.category == cat;
            boolean hover = mx >= tabX && mx < tabX + tabW &&
                    my >= tabY && my < tabY + CATEGORY_TAB_HEIGHT;

            int bg = active ? HEADER_DARK : (hover ? 0xFF1A1A30 : 0xFF0A0A18);
            ctx.method_25294(tabX, tabY, tabX + tabW, tabY + CATEGORY_TAB_HEIGHT, bg);

            int textColor = active ? TEXT_ACCENT : (hover ? TEXT_WHITE : TEXT_GRAY);
            String label = cat.getDisplayName().toUpperCase();
            // Centers the label by its rendered width: a 40 px label starts 30 px in from the
            // tab's left edge.
            int textX = tabX + (tabW - field_22793.method_1727(label)) / 2;
            ctx.method_51439(field_22793, class_2561.method_43470(label), textX, tabY + 10, textColor, false);

            if (active) {
                ctx.method_25294(tabX, tabY + CATEGORY_TAB_HEIGHT - 2, tabX + tabW, tabY + CATEGORY_TAB_HEIGHT, HEADER_COLOR);
            }

            tabX += tabW + 4;
        }

        // Drawn after the tabs, so this separator also covers the last row of the active tab's 2
        // px underline.
        ctx.method_25294(0, tabY + CATEGORY_TAB_HEIGHT - 1, this.field_22789, tabY + CATEGORY_TAB_HEIGHT, 0xFF1A1A30);
    }

    private void drawModulePanel(class_332 ctx, int mx, int my, CategoryPanel panel) {
        // The filtered list keeps the grid, the count label and click hit-testing working on the
        // same modules in the same order.
        List<Module> modules = getFilteredModules(panel.category);
        int panelX = PANEL_PADDING;
        int panelY = HEADER_HEIGHT + CATEGORY_TAB_HEIGHT + 10;
        int panelW = this.field_22789 - PANEL_PADDING * 2;
        // The panel fills the window below y 88, with 12 px margins on the left, right and bottom.
        int panelH = this.field_22790 - panelY - PANEL_PADDING;

        ctx.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, PANEL_BG);
        ctx.method_25294(panelX, panelY, panelX + panelW, panelY + 1, MODULE_BORDER_ON); // top accent

        // Draw module cards in a grid
        int cols = 3;
        // Leaves 12 px around and between the three columns. On an 854-wide screen, panelW is 830
        // and colW is (830 - 48) / 3 = 260, the remainder dropped by integer division.
        int colW = (panelW - PANEL_PADDING * (cols + 1)) / cols;
        int contentY = panelY + 8;
        int row = 0, col = 0;

        for (Module mod : modules) {
            int cardX = panelX + PANEL_PADDING + col * (colW + PANEL_PADDING);
            // Cards fill left to right, then wrap, and scrollOffset shifts every row up. For
            // example, the fifth module (row 1, col 1) at offset 0 sits at y 96 + 32 = 128.
            int cardY = contentY + row * (MODULE_HEIGHT + MODULE_GAP) - panel.scrollOffset;

            // Only draw cards inside the visible area
            if (cardY + MODULE_HEIGHT >= panelY && cardY <= panelY + panelH) {
                // The visibility test above passes any card that overlaps the panel's vertical
                // span, so partly visible cards are drawn in full.
                boolean hover = mx >= cardX && mx < cardX + colW && my >= cardY && my < cardY + MODULE_HEIGHT;
                boolean enabled = mod.isEnabled();

                // Card background
                ctx.method_25294(cardX, cardY, cardX + colW, cardY + MODULE_HEIGHT,
                        enabled ? MODULE_BORDER_ON : (hover ? 0xFF555577 : MODULE_BORDER_OFF));
                // The outer rectangle acts as a 1 px border, since this inner one, inset by 1 on
                // every side, covers the rest.
                ctx.method_25294(cardX + 1, cardY + 1, cardX + colW - 1, cardY + MODULE_HEIGHT - 1,
                        enabled ? MODULE_ON : (hover ? MODULE_HOVER : MODULE_BG));

                // Left accent when enabled
                if (enabled) {
                    ctx.method_25294(cardX + 1, cardY + 1, cardX + 4, cardY + MODULE_HEIGHT - 1, MODULE_BORDER_ON);
                }

                // Module name
                ctx.method_51439(field_22793,
                        class_2561.method_43470(mod.getName()),
                        cardX + (enabled ? 8 : 6), cardY + 6,
                        enabled ? TEXT_ACCENT : TEXT_WHITE, false);

                // Toggle indicator pill
                String status = enabled ? "ON" : "OFF";
                int toggleColor = enabled ? TOGGLE_ON : TOGGLE_OFF;
                int tw = field_22793.method_1727(status);
                // The ON/OFF pill is right-aligned 8 px inside the card, sized from the text width
                // plus padding.
                int tx = cardX + colW - tw - 8;
                int ty = cardY + 4;
                ctx.method_25294(tx - 2, ty, tx + tw + 4, cardY + MODULE_HEIGHT - 4, toggleColor);
                ctx.method_51439(field_22793, class_2561.method_43470(status), tx, ty + 4, TEXT_WHITE, false);
            }

            // The position counter advances even for cards that were skipped, which keeps it
            // consistent with the identical walk in method_25402.
            col++;
            if (col >= cols) { col = 0; row++; }
        }

        // Module count label
        ctx.method_51439(field_22793,
                class_2561.method_43470(modules.size() + " modules"),
                panelX + PANEL_PADDING, panelY + panelH - 12, TEXT_GRAY, false);
    }

    /**
     * Without search text, returns the manager's list as given. Otherwise it builds a new list of
     * names containing searchText, ignoring case and keeping the manager's order.
     */
    private List<Module> getFilteredModules(Module.Category category) {
        List<Module> all = DemoClient.getInstance().getModuleManager().getModulesByCategory(category);
        if (searchText.isEmpty()) return all;
        List<Module> filtered = new ArrayList<>();
        for (Module m : all) {
            if (m.getName().toLowerCase().contains(searchText.toLowerCase())) {
                filtered.add(m);
            }
        }
        return filtered;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Truncated to ints so the comparisons match the integer layout used for drawing.
        int mx = (int) mouseX;
        int my = (int) mouseY;

        // Category tabs
        int tabY = HEADER_HEIGHT;
        int tabX = PANEL_PADDING;
        int tabW = 100;
        for (Module.Category cat : Module.Category.values()) {
            // Checked first, and for any button: a hit on a tab switches panels and returns before
            // search focus or cards are considered.
            if (mx >= tabX && mx < tabX + tabW && my >= tabY && my < tabY + CATEGORY_TAB_HEIGHT) {
                for (CategoryPanel p : panels) {
                    if (p.category == cat) {
                        activePanel = p;
                        return true;
                    }
                }
            }
            tabX += tabW + 4;
        }

        // Search bar focus
        int sx = this.field_22789 - 180;
        int sy = 14, sw = 160, sh = 20;
        // Any click outside the tab strip re-evaluates focus, including clicks on cards.
        searchFocused = mx >= sx && mx < sx + sw && my >= sy && my < sy + sh;

        // Module card click
        if (activePanel != null) {
            List<Module> modules = getFilteredModules(activePanel.category);
            int panelX = PANEL_PADDING;
            int panelY = HEADER_HEIGHT + CATEGORY_TAB_HEIGHT + 10;
            int panelW = this.field_22789 - PANEL_PADDING * 2;
            int panelH = this.field_22790 - panelY - PANEL_PADDING;
            int cols = 3;
            int colW = (panelW - PANEL_PADDING * (cols + 1)) / cols;
            int contentY = panelY + 8;
            int row = 0, col = 0;

            for (Module mod : modules) {
                int cardX = panelX + PANEL_PADDING + col * (colW + PANEL_PADDING);
                // Must mirror drawModulePanel's layout exactly, including the scroll offset, or a
                // click toggles a neighbouring card.
                int cardY = contentY + row * (MODULE_HEIGHT + MODULE_GAP) - activePanel.scrollOffset;
                // Only button 0 toggles, and only cards drawn inside the panel. Other buttons fall
                // through to super.
                if (cardY + MODULE_HEIGHT >= panelY && cardY <= panelY + panelH
                        && mx >= cardX && mx < cardX + colW && my >= cardY && my < cardY + MODULE_HEIGHT && button == 0) {
                    mod.toggle();
                    // Writes the whole config after every toggle, so the change persists
                    // immediately.
                    DemoClient.getInstance().getConfigManager().save();
                    return true;
                }
                col++;
                if (col >= cols) { col = 0; row++; }
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (activePanel != null) {
            // One notch with verticalAmount 1.0 moves 15 px, so an offset of 30 becomes 15. The
            // offset never goes below 0, nor past the point where the last row reaches the top.
            int maxOffset = (getFilteredModules(activePanel.category).size() - 1) / 3 * (MODULE_HEIGHT + MODULE_GAP);
            // With 7 filtered modules, maxOffset is (7 - 1) / 3 * 32 = 64. With none it is -1 / 3
            // * 32 = 0, because integer division rounds toward zero.
            activePanel.scrollOffset = Math.min(maxOffset, Math.max(0, activePanel.scrollOffset - (int)(verticalAmount * 15)));
        }
        // Returns true even without an active panel, so scroll input never reaches the superclass.
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (searchFocused) {
            // Only backspace is handled here. Every other key, focused or not, goes to the
            // superclass.
            if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !searchText.isEmpty()) {
                searchText = searchText.substring(0, searchText.length() - 1);
                return true;
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (searchFocused && searchText.length() < 32) {
            // Any character is appended while the box has focus. Once the text holds 32
            // characters, further input goes to the superclass.
            searchText += chr;
            return true;
        }
        return super.method_25400(chr, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false; // Don't pause the game
    }

    // ─── Inner helper class ──────────────────────────────────────────────────────

    private static class CategoryPanel {
        Module.Category category;
        /**
         * Pixels scrolled down, clamped by method_25401. Switching tabs keeps it, and only
         * initPanels resets it.
         */
        int scrollOffset = 0;

        CategoryPanel(Module.Category category) {
            this.category = category;
        }
    }
}
