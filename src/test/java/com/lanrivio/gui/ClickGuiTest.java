/*
 * Drives the click GUI through Game's simulated input: right shift opens it on the next tick, a
 * tab click filters the cards, and a card click toggles a module and writes the config. Typed text
 * filters by name, the wheel scrolls the cards and Escape closes the GUI. Each step reads back a
 * freshly drawn frame, so the asserts check what is drawn. The shared client is left with no
 * screen and Auto Sprint off.
 */
package com.lanrivio.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrivio.Game;
import com.lanrivio.modules.Module;
import com.lanrivio.modules.hud.FpsCounter;
import com.lanrivio.modules.utility.AutoSprint;

import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClickGuiTest {

    @Test
    void rightShiftOpensItAndTabsCardsSearchWheelAndEscWork() throws Exception {
        Game.CLIENT.method_1507(null);
        Game.key(GLFW.GLFW_KEY_RIGHT_SHIFT);
        Game.ticks(1);
        assertInstanceOf(ClickGui.class, Game.CLIENT.field_1755);
        long active = Game.mod().getModuleManager().getModules().stream().filter(Module::isEnabled).count();
        // The header's count must equal the number of modules enabled at this moment.
        assertTrue(Game.frame().shows("v1.0.0  |  " + active + " modules active"));
        assertTrue(Game.frame().shows("FPS Counter"));

        // The UTILITY tab spans x 116 to 216 below the 50 px header; cards start at (24, 96).
        Game.click(150, 60);
        assertTrue(Game.frame().shows("Auto Sprint"));
        assertFalse(Game.frame().shows("FPS Counter"));
        AutoSprint sprint = Game.mod().getModuleManager().getModule(AutoSprint.class);
        boolean before = sprint.isEnabled();
        Game.click(30, 100);
        assertEquals(!before, sprint.isEnabled());
        // Game.config strips whitespace, so the compact JSON form is searched; the toggle must
        // already be saved right after the click.
        assertTrue(Game.config().contains("\"name\":\"AutoSprint\",\"enabled\":" + !before));
        // Leaves Auto Sprint off for later tests, whatever state it started in.
        if (sprint.isEnabled()) Game.click(30, 100);

        // A click 170 px left of the right edge of the 427 px frame, in the header, focuses the
        // field that the typed text goes into.
        Game.click(427 - 170, 20);
        Game.type("fREe");
        // The name match ignores case, so "fREe" finds Free Look.
        assertTrue(Game.frame().shows("Free Look"));
        assertFalse(Game.frame().shows("Auto Sprint"));
        Game.key(GLFW.GLFW_KEY_BACKSPACE);
        Game.key(GLFW.GLFW_KEY_BACKSPACE);
        // The field shows the text as it was typed, with its case kept.
        assertTrue(Game.frame().shows("fR"));
        Game.key(GLFW.GLFW_KEY_BACKSPACE);
        Game.key(GLFW.GLFW_KEY_BACKSPACE);
        assertTrue(Game.frame().shows("Auto Sprint"));

        // Setting the screen again drops the UTILITY filter, so FPS Counter is drawn again.
        Game.CLIENT.method_1507(Game.mod().getClickGui());
        Game.CLIENT.onScroll(0, -1);
        // One notch down scrolls 15 px, and card text sits 6 px below the first card's top at 96.
        assertEquals(96 + 6 - 15, Game.frame().text("FPS Counter").y());
        // Scrolled to the end, the first row lies under the header, hidden; a click there misses it.
        Game.CLIENT.onScroll(0, -10);
        // Ten more notches would be 150 px, but scrolling stops once Armor's row has reached the
        // first row's place.
        assertEquals(96 + 6, Game.frame().text("Armor").y());
        assertFalse(Game.frame().shows("FPS Counter"));
        boolean fps = Game.mod().getModuleManager().getModule(FpsCounter.class).isEnabled();
        Game.click(30, 40);
        assertEquals(fps, Game.mod().getModuleManager().getModule(FpsCounter.class).isEnabled());

        class_746 player = Game.CLIENT.field_1724;
        player.velocityX = 1;
        Game.ticks(1);
        player.velocityX = 0;
        // The open GUI does not stop ticks: the player still moves by its velocity, so x is the
        // previous x plus 1.
        assertEquals(player.field_6014 + 1, player.x);

        Game.key(GLFW.GLFW_KEY_ESCAPE);
        assertNull(Game.CLIENT.field_1755);
    }
}
