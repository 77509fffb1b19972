// Stand-in for MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected int field_6194 = 5;
    private final class_2371<class_1799> field_6205 = new class_2371<>(2, class_1799.field_8037);
    private final class_2371<class_1799> field_6195 = new class_2371<>(4, class_1799.field_8037);
    protected final float[] field_6186 = new float[2];
    protected final float[] field_6187 = new float[4];

    public class_1308(class_1299<?> type, class_1937 world) { super(type, world); }

    public int method_6110() { return this.field_6194; }
}
