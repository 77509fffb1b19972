/*
 * Keeps one shared MobXPConfig for the mod. loadConfig resets it to defaults, then reads
 * config/<mod id>.json if the file exists, or writes the defaults there if it does not. getConfig
 * returns whatever the last load left, and any error is logged.
 */
package games.polarbearbytes.mobxp.config;

import com.google.gson.Gson;

import games.polarbearbytes.mobxp.MobXP;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class ConfigManager {
    private static final Path CONFIG_PATH = Path.of("config", MobXP.MOD_ID + ".json");
    private static MobXPConfig config = new MobXPConfig();

    public static void loadConfig() {
        // Resetting first means a failed read or write leaves the defaults, not the values from an
        // earlier load.
        config = new MobXPConfig();
        try {
            if (Files.exists(CONFIG_PATH)) {
                // Gson gives null for an empty file, and requireNonNullElse then keeps the fresh
                // default.
                config = Objects.requireNonNullElse(new Gson().fromJson(Files.readString(CONFIG_PATH), MobXPConfig.class), config);
            } else {
                // The path is relative to the working directory, so its config folder may not
                // exist yet.
                Files.createDirectories(CONFIG_PATH.getParent());
                Files.writeString(CONFIG_PATH, new Gson().toJson(config));
            }
        } catch (Exception e) {
            MobXP.LOGGER.error("Could not load {}", CONFIG_PATH, e);
        }
    }

    public static MobXPConfig getConfig() {
        return config;
    }
}
