// Stand-in for ExperienceOrbEntity.
package net.minecraft;

public class class_1303 {
    /**
     * Adds amount to a counter instead of spawning orbs into the world.
     */
    public static void method_31493(class_3218 world, class_243 pos, int amount) { world.droppedXp += amount; }
}
