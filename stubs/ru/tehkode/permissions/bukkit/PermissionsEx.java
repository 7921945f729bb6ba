package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

/** Stand-in for PermissionsEx: one user per player name. */
public class PermissionsEx {
	private static final Map<String, PermissionUser> users = new HashMap<>();

	public static PermissionUser getUser(Player player) {
		return users.computeIfAbsent(player.getName(), PermissionUser::new);
	}
}
