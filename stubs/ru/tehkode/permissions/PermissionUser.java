package ru.tehkode.permissions;

import java.util.TreeSet;

/** Stand-in for PermissionsEx's user: a player's groups. */
public class PermissionUser {
	private final String name;
	private final TreeSet<String> groups = new TreeSet<>();

	public PermissionUser(String name) {
		this.name = name;
	}

	public void addGroup(String group) {
		groups.add(group);
		print();
	}

	public void removeGroup(String group) {
		groups.remove(group);
		print();
	}

	/**
	 * PermissionsEx itself prints no such line.
	 */
	private void print() {
		System.out.println("[PermissionsEx] " + name + " " + groups);
	}
}
