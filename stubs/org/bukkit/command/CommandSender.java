package org.bukkit.command;

/** Stand-in for Bukkit's command sender: the server console. */
public class CommandSender {
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}
}
