// Stand-in for World.
package net.minecraft;

public class class_1937 {
    private final class_1928 gameRules = new class_1928();

    public class_1928 method_8450() { return this.gameRules; }
    public void method_8406(class_2398 type, double x, double y, double z, double vx, double vy, double vz) {}
    public void method_8474(int eventId, class_2338 pos, int data) {}
}
