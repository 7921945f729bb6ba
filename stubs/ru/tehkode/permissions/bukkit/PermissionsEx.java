package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import ru.tehkode.permissions.PermissionUser;

/** Stand-in for PermissionsEx: one user per player name. */
public class PermissionsEx {
	private static final Map<String, PermissionUser> users = new HashMap<>();

	public static PermissionUser getUser(String name) {
		return users.computeIfAbsent(name, PermissionUser::new);
	}
}
