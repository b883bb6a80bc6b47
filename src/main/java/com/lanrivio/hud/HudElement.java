package com.lanrivio.hud;

/**
 * The stored position of one HUD element, by the ID that HudManager keys it under.
 */
public class HudElement {
    private final String id;
    private int x;
    private int y;

    public HudElement(String id, int x, int y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }

    public String getId() {
        return id;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
