/*
 * Checks the startup path end to end. The mod must have logged its success line while Game's
 * static setup started the client, one tick must copy the player's x into the Coordinates module,
 * and one frame must draw it.
 */
package com.lanrivio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrivio.modules.hud.Coordinates;

import org.junit.jupiter.api.Test;

class DemoClientTest {

    @Test
    void theHostLoadsTheModThenATickRunsModulesAndAFrameTheHud() {
        assertTrue(Game.START_LOG.contains("Successfully initialized!"), Game.START_LOG);
        DemoClient mod = DemoClient.getInstance();
        assertNotNull(mod);

        Game.CLIENT.field_1724.x = 12.5;
        Game.ticks(1);
        assertEquals(12.5, mod.getModuleManager().getModule(Coordinates.class).getX());
        // Y 64.0 and Z 0.0 are the values the player already has; only x is changed by this test.
        assertTrue(Game.frame().shows(String.format("X: %.1f  Y: %.1f  Z: %.1f", 12.5, 64.0, 0.0)));
    }
}
