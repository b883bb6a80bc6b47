/*
 * Keeps one deque of timestamps per mouse button. Each noted click is appended, and entries are
 * trimmed from the front only when a count is read, so the count is the number of clicks less than
 * one second old.
 */
package com.lanrivio.modules.hud;

import java.util.ArrayDeque;
import java.util.Deque;

import com.lanrivio.modules.Module;

/**
 * Counts the clicks noted in the last second, per button. MouseEventHandler notes them.
 */
public class CpsCounter extends Module {
    private final Deque<Long> leftClicks = new ArrayDeque<>();
    private final Deque<Long> rightClicks = new ArrayDeque<>();

    public CpsCounter() {
        super("CPS Counter", "Displays your clicks per second", Category.HUD);
        setEnabled(true);
    }

    public void registerLeftClick() {
        leftClicks.addLast(System.currentTimeMillis());
    }

    public void registerRightClick() {
        rightClicks.addLast(System.currentTimeMillis());
    }

    public int getLeftCps() {
        return countLastSecond(leftClicks);
    }

    public int getRightCps() {
        return countLastSecond(rightClicks);
    }

    private int countLastSecond(Deque<Long> clicks) {
        long cutoff = System.currentTimeMillis() - 1000;
        // Timestamps are appended in time order, so the oldest sits at the front and trimming
        // stops at the first recent one. A click exactly 1000 ms old is dropped: clicks at 0, 500
        // and 1200 read at 1500 give cutoff 500 and a count of 1.
        while (!clicks.isEmpty() && clicks.peekFirst() <= cutoff) {
            clicks.removeFirst();
        }
        return clicks.size();
    }
}
