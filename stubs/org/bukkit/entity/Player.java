package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's player, made from "Name=permission,permission". */
public class Player extends CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String player) {
		name = player.split("=")[0];
		permissions = Arrays.asList(player.substring(name.length()).split("[=,]"));
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only listed permissions count here; Bukkit also applies permission defaults.
		return permissions.contains(permission);
	}

	@Override
	public String getName() {
		return name;
	}
}
