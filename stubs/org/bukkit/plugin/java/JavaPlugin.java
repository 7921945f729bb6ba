package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's plugin: config.yml, with the jar's config.yml as defaults. */
public abstract class JavaPlugin {
	public File configFile;
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public static YamlConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream(name)));
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			config.yaml = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
			config.yaml.setDefaults(resource("/config.yml"));
		}
		return config;
	}

	/**
	 * Unlike Bukkit, which calls getConfig first, this throws on a null config if getConfig was
	 * never called.
	 */
	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			config.yaml.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
