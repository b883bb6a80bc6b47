package com.lanrivio;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

import org.lwjgl.glfw.GLFW;

/**
 * The stand-in started once for all tests, as the launcher starts it (with no config file), and
 * the input and frames that the tests put through it.
 */
public final class Game {
    public static final Path CONFIG = Path.of("config", "democlient.json");
    public static final class_310 CLIENT;
    public static final String START_LOG;

    static {
        try {
            Files.deleteIfExists(CONFIG);
            START_LOG = captureLog(() -> {
                try {
                    Main.start();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            CLIENT = class_310.method_1551();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {
    }

    public static DemoClient mod() {
        return DemoClient.getInstance();
    }

    /** Runs the action and returns what the log printed meanwhile. */
    public static String captureLog(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    public static String config() throws IOException {
        return Files.readString(CONFIG).replaceAll("\\s+", "");
    }

    public static void ticks(int count) {
        for (int i = 0; i < count; i++) CLIENT.tick();
    }

    /** A key pressed and released in the window; the press is seen by the next tick. */
    public static void key(int key) {
        CLIENT.onKey(key, 0, GLFW.GLFW_PRESS, 0);
        CLIENT.onKey(key, 0, GLFW.GLFW_RELEASE, 0);
    }

    public static void type(String text) {
        for (char c : text.toCharArray()) CLIENT.onChar(c, 0);
    }

    /** A left click at (x, y) in screen coordinates. */
    public static void click(double x, double y) {
        CLIENT.onCursorPos(x, y);
        CLIENT.onMouseButton(0, GLFW.GLFW_PRESS);
        CLIENT.onMouseButton(0, GLFW.GLFW_RELEASE);
    }

    /** A robot that types into the window under Xvfb, with the pointer over the window. */
    public static Robot robot() throws AWTException {
        Robot robot = new Robot();
        robot.mouseMove(400, 300);
        robot.waitForIdle();
        return robot;
    }

    /** Lets GLFW take the window's events until the condition holds (two seconds at most). */
    public static void awaitWindow(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            GLFW.glfwPollEvents();
            Thread.sleep(10);
        }
    }

    /** Draws the HUD and the open screen as a frame does, recording the text and the fills. */
    public static Frame frame() {
        Frame frame = new Frame();
        HudRenderCallback.EVENT.invoker().onHudRender(frame, ignoreFreeze -> 1f);
        if (CLIENT.field_1755 != null) CLIENT.field_1755.method_25394(frame, 0, 0, 1f);
        return frame;
    }

    public record Drawn(String text, int x, int y, int color) {
    }

    public static class Frame extends class_332 {
        public final List<Drawn> texts = new ArrayList<>();
        public final List<Drawn> fills = new ArrayList<>();

        public Frame() {
            super(new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB).createGraphics());
        }

        @Override
        public void method_25294(int x1, int y1, int x2, int y2, int argb) {
            fills.add(new Drawn(x2 - x1 + "x" + (y2 - y1), x1, y1, argb));
            super.method_25294(x1, y1, x2, y2, argb);
        }

        @Override
        public int method_51439(class_327 renderer, class_2561 text, int x, int y, int argb, boolean shadow) {
            texts.add(new Drawn(text.getString(), x, y, argb));
            return super.method_51439(renderer, text, x, y, argb, shadow);
        }

        public Drawn text(String text) {
            return texts.stream().filter(d -> d.text().equals(text)).findFirst().orElse(null);
        }

        public boolean shows(String text) {
            return text(text) != null;
        }
    }
}
