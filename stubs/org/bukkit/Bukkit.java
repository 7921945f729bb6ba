package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Minecraft server: players from arguments, commands from input. */
public class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only an exact, case-insensitive name match here; Bukkit's getPlayer also matches a player
	 * whose name starts with the given text.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			Player player = new Player(arg);
			players.put(player.getName().toLowerCase(), player);
		}
		YamlConfiguration yml = JavaPlugin.resource("/plugin.yml");
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.configFile = new File("plugins/" + yml.getString("name"), "config.yml");
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			String label = words[1].substring(1);
			CommandSender sender = getPlayer(words[0]) != null ? getPlayer(words[0]) : new CommandSender();
			for (String name : yml.getConfigurationSection("commands").getKeys(false)) {
				if (name.equalsIgnoreCase(label)) {
					try {
						if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 2, words.length))) {
							sender.sendMessage(yml.getString("commands." + name + ".usage").replace("<command>", label));
						}
					} catch (RuntimeException e) {
						sender.sendMessage("Internal error: " + e);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
