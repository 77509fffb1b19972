/*
 * Gson fills these public fields through the no-arg constructor, so keys the JSON leaves out keep
 * the defaults set here.
 */
package games.polarbearbytes.mobxp.config;

import java.util.HashMap;
import java.util.Map;

public class MobXPConfig {
    public int dragonXP = 500;
    public int firstDragonXP = 12000;
    public Map<String, MobXPData> xp = new HashMap<>();

    public static class MobXPData {
        public boolean enabled;
        public int experiencePoints;
        public boolean random;
    }
}
