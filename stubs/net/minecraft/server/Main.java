// Stand-in for the game: kills the entities named and prints their XP.
package net.minecraft.server;

import net.minecraft.*;

public class Main {
    private static final class_2881 FIGHT = new class_2881();

    public static void main(String[] args) {
        for (String id : args) {
            System.out.println(id + " dropped " + kill(id) + " xp");
        }
    }

    public static int kill(String id) {
        // Each call makes a fresh world, so its XP counter starts at 0, unlike the game's lasting
        // worlds.
        class_3218 world = new class_3218();
        class_1299<?> type = new class_1299<>(id);
        if (id.equals("minecraft:ender_dragon")) {
            class_1510 dragon = new class_1510(type, world, FIGHT);
            while (!dragon.method_31481() && dragon.field_7031 < 200) {
                dragon.method_6108();
            }
        } else {
            class_1308 mob = id.equals("minecraft:cow") ? new class_1429(type, world) : new class_1308(type, world);
            class_1303.method_31493(world, mob.method_19538(), mob.method_6110());
        }
        return world.droppedXp;
    }
}
