/*
 * Checks that modules change the game when switched. Auto Sprint sets sprinting only while W is
 * down during a tick, Full Bright moves the gamma option between 100.0 and 0.5, and Hitboxes
 * switches the entity renderer's hitbox flag. No Hurt Cam and Nametag must toggle from their click
 * GUI cards and be saved under their config names. Each module is switched back off afterwards, as
 * every test shares one game.
 */
package com.lanrivio.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrivio.Game;
import com.lanrivio.gui.ClickGui;
import com.lanrivio.modules.utility.AutoSprint;
import com.lanrivio.modules.visual.CustomNametag;
import com.lanrivio.modules.visual.FullBright;
import com.lanrivio.modules.visual.Hitboxes;
import com.lanrivio.modules.visual.NoHurtCam;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ModuleBehaviourTest {
    private final ModuleManager modules = Game.mod().getModuleManager();

    @Test
    void autoSprintFullBrightAndHitboxesActOnTheGame() {
        Game.CLIENT.field_1724.sprinting = false;
        modules.getModule(AutoSprint.class).setEnabled(true);
        Game.ticks(1);
        // Without a forward key down, Auto Sprint does not start sprinting.
        assertFalse(Game.CLIENT.field_1724.sprinting);
        Game.CLIENT.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_PRESS, 0);
        Game.ticks(1);
        Game.CLIENT.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_RELEASE, 0);
        // Sprinting is set during the tick while W is down and stays set after W is released.
        assertTrue(Game.CLIENT.field_1724.sprinting);
        modules.getModule(AutoSprint.class).setEnabled(false);

        modules.getModule(FullBright.class).setEnabled(true);
        assertEquals(100.0, Game.CLIENT.field_1690.method_42473().method_41753());
        modules.getModule(FullBright.class).setEnabled(false);
        assertEquals(0.5, Game.CLIENT.field_1690.method_42473().method_41753());

        modules.getModule(Hitboxes.class).setEnabled(true);
        assertTrue(Game.CLIENT.method_1561().renderHitboxes);
        modules.getModule(Hitboxes.class).setEnabled(false);
        assertFalse(Game.CLIENT.method_1561().renderHitboxes);
    }

    @Test
    void noHurtCamAndNametagToggleFromTheirCardsAndAreSaved() throws Exception {
        ClickGui gui = Game.mod().getClickGui();
        Game.CLIENT.method_1507(gui);
        // VISUAL tab; its cards run Full Bright, Hitboxes, No Hurt Cam, then Nametag on row two.
        Game.click(250, 60);
        // Cards are 130 px apart from x 24, so this click hits the third card of row one, No Hurt
        // Cam.
        Game.click(24 + 2 * 130 + 5, 100);
        // Rows are 32 px apart, so y 132 hits the first card of row two, Nametag.
        Game.click(30, 100 + 32);
        assertTrue(modules.getModule(NoHurtCam.class).isEnabled());
        assertTrue(modules.getModule(CustomNametag.class).shouldShowNametag());
        assertTrue(Game.config().contains("\"name\":\"NoHurtCam\",\"enabled\":true"));
        // In the config these modules are named NoHurtCam and Nametag.
        assertTrue(Game.config().contains("\"name\":\"Nametag\",\"enabled\":true"));
        Game.click(30, 100 + 32);
        assertFalse(modules.getModule(CustomNametag.class).shouldShowNametag());
        assertTrue(Game.config().contains("\"name\":\"Nametag\",\"enabled\":false"));
        // Turns No Hurt Cam back off before closing the screen.
        Game.click(24 + 2 * 130 + 5, 100);
        Game.CLIENT.method_1507(null);
    }
}
