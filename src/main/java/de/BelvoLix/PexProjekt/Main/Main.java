/*
 * A Bukkit plugin that writes its default config to disk on enable and handles three commands: an
 * info listing and two commands that add or remove a PermissionsEx group for a named player. Each
 * rank command checks a sender permission and resolves the target name. It fills a configured
 * message template with placeholders, changes the group, then broadcasts the message to online
 * players holding a show-message permission.
 */
package de.BelvoLix.PexProjekt.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin {
	
	/**
	 * Denial replies join prefix and noperm directly, with no space between them.
	 */
	public static String prefix = "§7[§6CustomPexMessages§7]";
	public static String noperm = "§cDu hast keiner rechte dafür";
	
	@Override
	public void onEnable(){
	System.out.println(ChatColor.GRAY + "[PexAddon] " + ChatColor.RED + " Plugin wurde erfolreich geladen!");
	System.out.println(ChatColor.GOLD + "Codet bye ExampleDev and SampleCoder");
	loadConfig();
	}
	
	/**
	 * copyDefaults(true) merges the default values into the live config so saveConfig writes a
	 * complete file that the commands later read message templates from.
	 */
	public void loadConfig(){
		FileConfiguration cfg = this.getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	}
	@Override
	public void onDisable(){
	System.out.println(ChatColor.GRAY + "[PexAddon] " + ChatColor.RED + " Plugin wurde erfolreich deaktiviert!");
	System.out.println(ChatColor.GOLD + "Codet bye ExampleDev and SampleCoder");
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Only the bare command with zero arguments shows the listing. Admins additionally see the
		// two rank command usages, and both branches return true.
		if((cmd.getName().equalsIgnoreCase("CutomPexMessage")) && (args.length == 0)) {
		if (sender.hasPermission("CutomPexMessages.Admin")) {
			sender.sendMessage("§7§m----------  §6  CutomPexMessages  §7§m----------");
			sender.sendMessage("");
			sender.sendMessage("§6/Delrank §7[Spieler] [Rang] §8- §7Entferne den Rang einenes Spielers ");
			sender.sendMessage("§6/Setrank §7[Spieler] [Rang] §8- §7Setzt einen Spieler einen bestimmten Rang");
			sender.sendMessage("");
			sender.sendMessage("§cPlugin Codet by ExampleDev and SampleCoder");
			sender.sendMessage("");
			sender.sendMessage("§7§m----------  §6  CutomPexMessages  §7§m----------");
			return true;
			}else{
				sender.sendMessage("§7§m----------  §6  CutomPexMessages  §7§m----------");
				sender.sendMessage("");
				sender.sendMessage("§cPlugin Codet by ExampleDev and SampleCoder");
				sender.sendMessage("");
				sender.sendMessage("§7§m----------  §6  CutomPexMessages  §7§m----------");
				return true;
			}
	}
		// With fewer than two arguments only usage is shown. With more than two, control falls
		// through to the final return false, which makes Bukkit print the command's usage.
		if(cmd.getName().equalsIgnoreCase("SetRank"))
		{
			if(sender.hasPermission("CutomPexMessages.setrank")){
				
				if(args.length < 2)
				{
					sender.sendMessage("§6/Setrank §7[Spieler] [Rang]");
					return true;
				}else if(args.length == 2)
				{
					Player target = Bukkit.getPlayer(args[0]);
					// An online match supplies the exact name, so typing "steve" gives "Steve";
					// otherwise the text is used as typed.
					String name = target == null ? args[0] : target.getName();
					PermissionUser user = PermissionsEx.getUser(name);
					String group = args[1];
					// Ampersands are converted before the placeholders are filled, so a group name
					// containing & stays literal. For example, "&a%Player% gave %PexPlayer%
					// %Group%" becomes "§aAdmin gave Steve VIP".
					String message = getConfig().getString("Messages.Rankset").replace("&", "§");
					message = message.replace("%Player%", sender.getName());
					message = message.replace("%PexPlayer%", name);
					message = message.replace("%Group%", group);
					user.addGroup(group);

					// The sender gets the broadcast only if they also hold the show-message
					// permission.
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("CutomPexMessages.showmessage")){
						all.sendMessage(message);
						}
					 }
					return true;
				}
			}else {
				sender.sendMessage(prefix + noperm);
				return true;
				}
		}
		if(cmd.getName().equalsIgnoreCase("DelRank"))
		{
			if(sender.hasPermission("CutomPexMessages.delrank"))
			{
				// With fewer than two arguments, the usage line is sent and execution continues to
				// the final return false.
				if(args.length < 2) {
					sender.sendMessage("§6/Delrank §7[Spieler] [Rang]");
					
				}
				if(args.length == 2)
				{
				Player target = Bukkit.getPlayer(args[0]);
				String name = target == null ? args[0] : target.getName();
				PermissionUser user = PermissionsEx.getUser(name);
				String group = args[1];
				// Mirrors SetRank but reads the Messages.Rankdel template and removes the group
				// instead.
				String message = getConfig().getString("Messages.Rankdel").replace("&","§");
				message = message.replace("%Player%", sender.getName());
				message = message.replace("%PexPlayer%", name);
				message = message.replace("%Group%", group);
				user.removeGroup(group);
				for(Player all : Bukkit.getOnlinePlayers())
				{
					if(all.hasPermission("CutomPexMessages.showmessage")){
						all.sendMessage(message);
					}
				}
				return true;
				}
			}else{
				sender.sendMessage(prefix + noperm);
			}
		}
		// Reached for other command names, for a denied DelRank, and for argument counts that no
		// branch handles.
		return false;
	}
	}
