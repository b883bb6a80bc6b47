/*
 * Builds a fixed list of sixteen modules in its constructor and serves them to the rest of the
 * client: by display name, by class, by category, or as the whole live list. Each tick it calls
 * onTick only on enabled modules, so a module's tick work starts and stops with setEnabled. This
 * class only appends to the list and does so once, so the order other code walks stays as the
 * constructor set it.
 */
package com.lanrivio.modules;

import com.lanrivio.modules.hud.Armor;
import com.lanrivio.modules.hud.Clock;
import com.lanrivio.modules.hud.Coordinates;
import com.lanrivio.modules.hud.CpsCounter;
import com.lanrivio.modules.hud.FpsCounter;
import com.lanrivio.modules.hud.Keystrokes;
import com.lanrivio.modules.hud.Ping;
import com.lanrivio.modules.hud.PotionStatus;
import com.lanrivio.modules.hud.Speed;
import com.lanrivio.modules.utility.AutoSprint;
import com.lanrivio.modules.utility.FreeLook;
import com.lanrivio.modules.visual.CustomNametag;
import com.lanrivio.modules.visual.FullBright;
import com.lanrivio.modules.visual.Hitboxes;
import com.lanrivio.modules.visual.NoHurtCam;
import com.lanrivio.modules.visual.ReachDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_310;

/**
 * Creates and holds every module. List order is the order of the click GUI's cards and of the
 * config file.
 */
public class ModuleManager {
    private final List<Module> modules = new ArrayList<>();

    public ModuleManager() {
        // Two of the constructors called here, CpsCounter and Ping, call setEnabled(true)
        // themselves, so those modules start enabled.
        modules.add(new FpsCounter());
        modules.add(new Ping());
        modules.add(new Coordinates());
        modules.add(new Speed());
        modules.add(new Clock());
        modules.add(new PotionStatus());
        modules.add(new Keystrokes());
        modules.add(new CpsCounter());
        modules.add(new Armor());
        modules.add(new AutoSprint());
        modules.add(new FreeLook());
        modules.add(new FullBright());
        modules.add(new Hitboxes());
        modules.add(new NoHurtCam());
        modules.add(new CustomNametag());
        modules.add(new ReachDisplay());
    }

    public List<Module> getModules() {
        // Returns the live list, not a copy, so a caller that changes it changes what ticks and
        // what both getModule methods find.
        return modules;
    }

    public Optional<Module> getModule(String name) {
        // Matches the display name exactly and with case, so "CPS Counter" is found but "cps
        // counter" is not. The first match wins if two modules share a name, and an unknown name
        // gives an empty Optional.
        return modules.stream().filter(module -> module.getName().equals(name)).findFirst();
    }

    public <T extends Module> T getModule(Class<T> type) {
        // Uses isInstance, so passing a superclass or interface returns the first module that
        // extends it. It returns null rather than an Optional when nothing matches, so callers
        // must check.
        for (Module module : modules) {
            if (type.isInstance(module)) return type.cast(module);
        }
        return null;
    }

    public List<Module> getModulesByCategory(Module.Category category) {
        // Builds a fresh list on each call, keeping the order of modules and comparing the enum
        // constant by identity.
        List<Module> result = new ArrayList<>();
        for (Module module : modules) {
            if (module.getCategory() == category) result.add(module);
        }
        return result;
    }

    public void onTick(class_310 client) {
        for (Module module : modules) {
            // The enabled state is read just before each call, so a module disabled by an earlier
            // module's onTick in the same pass is not ticked.
            if (module.isEnabled()) module.onTick();
        }
    }
}
