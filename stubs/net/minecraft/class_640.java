// Stand-in for Minecraft 1.21.1's PlayerListEntry (class_640): the latency the server reported.
package net.minecraft;

public class class_640 {
    private final int latency;

    public class_640(int latency) {
        this.latency = latency;
    }

    public int method_2959() {
        return latency;
    }
}
