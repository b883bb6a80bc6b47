package com.lanrivio.modules;

import org.lwjgl.glfw.GLFW;

/**
 * Base of every module. setEnabled runs onEnable or onDisable whenever it changes the state, so a
 * click, a key and the config load all reach them; onTick runs once a tick while enabled.
 */
public abstract class Module {
    private final String name;
    private final String description;
    private final Category category;
    private boolean enabled = false;
    private int keybind;

    public Module(String name, String description, Category category) {
        // GLFW_KEY_UNKNOWN means no key is bound.
        this(name, description, category, GLFW.GLFW_KEY_UNKNOWN);
    }

    public Module(String name, String description, Category category, int keybind) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.keybind = keybind;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    public int getKeybind() {
        return keybind;
    }

    public void setKeybind(int keybind) {
        this.keybind = keybind;
    }

    public void onEnable() {}

    public void onDisable() {}

    public void onTick() {}

    public enum Category {
        HUD("HUD"),
        UTILITY("Utility"),
        VISUAL("Visual");

        private final String displayName;

        Category(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
