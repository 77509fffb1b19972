// Stand-in for EnderDragonPart.
package net.minecraft;

public class class_1508 extends class_1297 {
    public class_1508(class_1299<?> type, class_1937 world) { super(type, world); }
}
