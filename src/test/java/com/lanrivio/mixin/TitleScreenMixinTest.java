/*
 * Tests the title screen handlers by calling them through reflection, in place of the injected
 * calls, on an anonymous subclass of the mixin set as the current screen. One test draws into a
 * fresh Frame and checks where the badge and the notice land. The other runs onInit, steps the
 * splash countdown by ticks, and checks that the splash returns to the same title screen and does
 * not open a second time.
 */
package com.lanrivio.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrivio.Game;
import com.lanrivio.gui.DemoClientSplashScreen;

import java.lang.reflect.Method;

import net.minecraft.class_332;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The stand-in applies no mixins, so the title screen here is the mixin itself, whose handlers are
 * called as the injected target methods would call them.
 */
class TitleScreenMixinTest {
    /**
     * An empty anonymous subclass, so that an instance of the mixin class exists to set as the
     * screen.
     */
    private final TitleScreenMixin title = new TitleScreenMixin() { };

    private void inject(String handler, Class<?>[] types, Object... args) throws Exception {
        Method method = TitleScreenMixin.class.getDeclaredMethod(handler, types);
        // Opening access lets a non-public handler be invoked; an exception thrown by the handler
        // comes back wrapped in InvocationTargetException.
        method.setAccessible(true);
        method.invoke(title, args);
    }

    @Test
    void theBadgeAndTheBlurNoticeAreDrawnAfterTheTitleScreen() throws Exception {
        Game.CLIENT.method_1507(title);
        Game.Frame frame = new Game.Frame();
        inject("onRender", new Class<?>[] {class_332.class, int.class, int.class, float.class, CallbackInfo.class},
                frame, 0, 0, 1f, new CallbackInfo("method_25394", false));
        // The badge sits 4 px from the top, and the notice sits 32 px above the bottom of the 240
        // px frame.
        assertEquals(4, frame.text("Demo Client v1.0.0").y());
        assertEquals(240 - 32, frame.text("For best experience: Settings > Video > Background Blur = OFF").y());
        Game.CLIENT.method_1507(null);
    }

    @Test
    void theFirstTitleScreenShowsTheSplashForTenSecondsOnce() throws Exception {
        Class<?>[] types = {CallbackInfo.class};
        Game.CLIENT.method_1507(title);
        inject("onInit", types, new CallbackInfo("method_25426", false));
        assertInstanceOf(DemoClientSplashScreen.class, Game.CLIENT.field_1755);

        Game.ticks(100);
        // After 100 ticks, 5 of the 10 seconds remain, at 20 ticks a second.
        assertTrue(Game.frame().shows("5s"));
        Game.ticks(99);
        assertInstanceOf(DemoClientSplashScreen.class, Game.CLIENT.field_1755);
        // The 200th tick ends the splash and puts back the very same title screen object.
        Game.ticks(1);
        assertSame(title, Game.CLIENT.field_1755);
        // A second onInit no longer opens the splash, so it is shown only once.
        inject("onInit", types, new CallbackInfo("method_25426", false));
        assertSame(title, Game.CLIENT.field_1755);
        Game.CLIENT.method_1507(null);
    }
}
