// Stand-in for Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public class_243 method_1019(class_243 v) { return new class_243(this.x + v.x, this.y + v.y, this.z + v.z); }
}
