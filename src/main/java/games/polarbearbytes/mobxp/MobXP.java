/*
 * Mod entry point that loads the XP config through ConfigManager when the mod initializes, and
 * holds the mod id and the shared logger the mixins use.
 */
package games.polarbearbytes.mobxp;

import games.polarbearbytes.mobxp.config.ConfigManager;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobXP implements ModInitializer {
	public static final String MOD_ID = "mobxp";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Loads the config once at start-up; the mixins read it later through
		// ConfigManager.getConfig().
		ConfigManager.loadConfig();
	}
}
