/*
 * Holds the single map of HUD element positions, keyed by id, which the renderer reads and the
 * edit screen changes in place through the element setters. It also decides from client state
 * whether anything is drawn this frame. The map is a LinkedHashMap, so iteration follows the
 * insertion order of the defaults, and that order sets the drawing and hit-test order in the edit
 * screen.
 */
package com.lanrivio.hud;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class HudManager {

    private final HudRenderer renderer;
    /**
     * Returned directly by getElements, so every caller shares and modifies this same instance.
     */
    private final Map<String, HudElement> elements = new LinkedHashMap<>();

    public HudManager() {
        this.renderer = new HudRenderer();
        initDefaultPositions();
    }

    /**
     * HudRenderer looks up each of these ids and uses the result without a null check, so every id
     * it reads must be seeded here with exactly the same spelling.
     */
    private void initDefaultPositions() {
        elements.put("FPS", new HudElement("FPS", 4, 4));
        elements.put("Ping", new HudElement("Ping", 4, 18));
        elements.put("XYZ", new HudElement("XYZ", 4, 32));
        elements.put("Speed", new HudElement("Speed", 4, 60));
        elements.put("Clock", new HudElement("Clock", 4, 74));
        elements.put("Potions", new HudElement("Potions", 4, 88));
        elements.put("Keystrokes", new HudElement("Keystrokes", 4, 110));
        elements.put("CPS", new HudElement("CPS", 4, 185));
        elements.put("Armor", new HudElement("Armor", 4, 200));
        elements.put("Watermark", new HudElement("Watermark", 4, 215));
        elements.put("Reach", new HudElement("Reach", 4, 230));
    }

    public void render(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn unless both client fields checked here are non-null.
        if (client.field_1724 == null || client.field_1687 == null) return;

        // Skip drawing while the GUI is hidden
        if (client.field_1690.field_1842) return;

        renderer.render(context, tickDelta, elements);
    }

    public Map<String, HudElement> getElements() {
        return elements;
    }

    public HudElement getElement(String id) {
        return elements.get(id);
    }

    public HudRenderer getRenderer() { return renderer; }
}
