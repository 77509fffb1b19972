/*
 * Runs the mod end to end under the stub launcher and game. Deleting the config first makes
 * startup write the defaults, and the first dragon kill must give 12000. It then writes per-mob
 * values to the file, reloads, and checks the drops against them.
 */
package games.polarbearbytes.mobxp;

import static org.junit.Assert.*;

import games.polarbearbytes.mobxp.config.ConfigManager;

import java.io.File;
import java.nio.file.Files;

import net.fabricmc.loader.Knot;
import net.minecraft.server.Main;

import org.junit.Test;

public class MobXPTest {
    @Test
    public void dropsConfiguredXp() throws Exception {
        File config = new File("config/mobxp.json");
        config.delete();
        Knot.launch();
        assertTrue(config.exists());
        assertEquals(12000, Main.kill("minecraft:ender_dragon"));

        Files.writeString(config.toPath(), "{dragonXP:100, xp:{'minecraft:zombie':{enabled:true, experiencePoints:7},"
                + " 'minecraft:cow':{enabled:true, experiencePoints:4}}}");
        ConfigManager.loadConfig();
        assertEquals(7, Main.kill("minecraft:zombie"));
        assertEquals(4, Main.kill("minecraft:cow"));
        // Skeleton has no entry in xp, so the stub mob's base of 5 stands.
        assertEquals(5, Main.kill("minecraft:skeleton"));
        // 100 is the dragonXP just written. firstDragonXP is absent from the file, so it keeps its
        // default.
        assertEquals(100, Main.kill("minecraft:ender_dragon"));
    }
}
