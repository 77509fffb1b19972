// Stand-in for EntityType.
package net.minecraft;

public record class_1299<T>(String id) {}
