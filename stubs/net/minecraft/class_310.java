// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): opens the window, runs 20 ticks a
// second with frames in between, draws each frame with Java2D into an image that F2 saves under
// screenshots/, and hands input to the key bindings or the open screen (GUI scale 2).
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_310 {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    /** The frames drawn in the last second, counted by run(). */
    public int currentFps;
    public final BufferedImage frame = new BufferedImage(854, 480, BufferedImage.TYPE_INT_RGB);
    private final class_1041 window;
    private final class_898 entityRenderDispatcher = new class_898();
    private class_634 networkHandler;
    private double mouseX;
    private double mouseY;
    private int heldButton = -1;

    public class_310() {
        instance = this;
        window = new class_1041(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    public int method_47599() {
        return currentFps;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /** Host side: the player enters a plain world, with the latency its server reports. */
    public void joinWorld(class_746 player, int latency) {
        field_1687 = new class_638();
        field_1687.entities.add(player);
        field_1724 = player;
        networkHandler = new class_634();
        networkHandler.playerList.put(player.method_5667(), new class_640(latency));
        method_1507(null);
    }

    /** Host side: ticks 20 times a second and draws frames in between until the window closes. */
    public void run() {
        long nextTick = System.nanoTime();
        long nextSecond = System.currentTimeMillis() + 1000;
        int frames = 0;
        while (!GLFW.glfwWindowShouldClose(window.method_4490())) {
            GLFW.glfwWaitEventsTimeout(0.005);
            for (; System.nanoTime() >= nextTick; nextTick += 50_000_000L) {
                tick();
            }
            render(1f - (nextTick - System.nanoTime()) / 50_000_000f);
            frames++;
            if (System.currentTimeMillis() >= nextSecond) {
                currentFps = frames;
                frames = 0;
                nextSecond += 1000;
            }
        }
        GLFW.glfwTerminate();
    }

    /** Host side: one client tick. The world stands still while a pausing screen is open. */
    public void tick() {
        if (field_1687 != null && (field_1755 == null || !field_1755.method_25421())) field_1687.tick();
        if (field_1755 != null) field_1755.method_25393();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Host side: one frame into the frame image, in screen coordinates. */
    public void render(float tickDelta) {
        Graphics2D graphics = frame.createGraphics();
        graphics.setColor(field_1687 != null ? new Color(0x7BA4DB) : Color.BLACK);
        graphics.fillRect(0, 0, frame.getWidth(), frame.getHeight());
        graphics.scale(2, 2);
        class_332 context = new class_332(graphics);
        if (field_1724 != null && field_1687 != null) {
            HudRenderCallback.EVENT.invoker().onHudRender(context, ignoreFreeze -> tickDelta);
        }
        if (field_1755 != null) field_1755.method_25394(context, (int) mouseX, (int) mouseY, tickDelta);
        graphics.dispose();
    }

    /** Host side: a GLFW key event. */
    public void onKey(int key, int scanCode, int action, int modifiers) {
        if (action == GLFW.GLFW_PRESS && key == GLFW.GLFW_KEY_F2) saveScreenshot();
        if (action == GLFW.GLFW_RELEASE) {
            class_304.setPressed(class_3675.class_307.field_1668, key, false);
        } else if (field_1755 != null) {
            field_1755.method_25404(key, scanCode, modifiers);
        } else if (action == GLFW.GLFW_PRESS) {
            if (key == GLFW.GLFW_KEY_F1) field_1690.field_1842 = !field_1690.field_1842;
            class_304.setPressed(class_3675.class_307.field_1668, key, true);
        }
    }

    /** Host side: a typed character. */
    public void onChar(char chr, int modifiers) {
        if (field_1755 != null) field_1755.method_25400(chr, modifiers);
    }

    /** Host side: a GLFW mouse button event. */
    public void onMouseButton(int button, int action) {
        boolean down = action == GLFW.GLFW_PRESS;
        heldButton = down ? button : -1;
        if (field_1755 == null || !down) class_304.setPressed(class_3675.class_307.field_1672, button, down);
        if (field_1755 == null) return;
        if (down) {
            field_1755.method_25402(mouseX, mouseY, button);
        } else {
            field_1755.method_25406(mouseX, mouseY, button);
        }
    }

    /** Host side: the cursor moved to (x, y) in screen coordinates. */
    public void onCursorPos(double x, double y) {
        if (field_1755 != null && heldButton >= 0) field_1755.method_25403(x, y, heldButton, x - mouseX, y - mouseY);
        mouseX = x;
        mouseY = y;
    }

    /** Host side: the mouse wheel. */
    public void onScroll(double horizontal, double vertical) {
        if (field_1755 != null) field_1755.method_25401(mouseX, mouseY, horizontal, vertical);
    }

    private void saveScreenshot() {
        File file = new File("screenshots", new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + ".png");
        try {
            file.getParentFile().mkdirs();
            ImageIO.write(frame, "png", file);
            LOGGER.info("Saved screenshot as {}", file.getName());
        } catch (IOException e) {
            LOGGER.error("Couldn't save screenshot", e);
        }
    }
}
