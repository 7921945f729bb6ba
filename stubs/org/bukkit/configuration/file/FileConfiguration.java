package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

/** Stand-in for Bukkit's configuration, on the yamlconfiguration library. */
public class FileConfiguration {
	/**
	 * Bukkit's FileConfiguration has no such public field.
	 */
	public YamlConfiguration yaml;

	public YamlConfigurationOptions options() {
		return yaml.options();
	}

	public String getString(String path) {
		return yaml.getString(path);
	}
}
