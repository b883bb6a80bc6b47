/*
 * Formats the system clock on each tick and keeps the string for a renderer to read.
 */
package com.lanrivio.modules.hud;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.lanrivio.modules.Module;

public class Clock extends Module {
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
    /**
     * Stays empty until the first onTick runs.
     */
    private String currentTime = "";

    public Clock() {
        super("Clock", "Displays the current real-world time", Category.HUD);
    }

    @Override
    public void onTick() {
        // Produces a 12-hour time with a marker, for example "03:07 PM".
        currentTime = timeFormat.format(new Date());
    }

    public String getCurrentTime() {
        return currentTime;
    }
}
