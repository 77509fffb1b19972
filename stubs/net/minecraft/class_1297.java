// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    public enum class_5529 { field_26998 }

    protected final class_5819 field_5974 = new class_5819();
    private final class_1299<?> type;
    private final class_1937 world;
    /**
     * Position stays fixed at (0, 64, 0) here, because the methods below that take a position or
     * movement ignore it.
     */
    private final class_243 pos = new class_243(0, 64, 0);
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public String method_5653() { return this.type.id(); }
    public class_1937 method_37908() { return this.world; }
    public class_243 method_19538() { return this.pos; }
    public double method_23317() { return this.pos.x(); }
    public double method_23318() { return this.pos.y(); }
    public double method_23321() { return this.pos.z(); }
    public class_2338 method_24515() { return new class_2338(); }
    public boolean method_5701() { return false; }
    public void method_5784(class_1313 type, class_243 movement) {}
    public void method_22862() {}
    public void method_33574(class_243 pos) {}
    public void method_32876(class_5712 event) {}
    public void method_5650(class_5529 reason) { this.removed = true; }
    public boolean method_31481() { return this.removed; }
}
