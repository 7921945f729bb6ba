/*
 * Runs the plugin through the stubbed server: run writes a config, passes players as
 * "Name=perm,perm" arguments, feeds "Sender /command args" lines on System.in and returns the
 * console output. Tests search that output for "[Name] message" lines and "[PermissionsEx] name
 * [groups]" lines. Permission users persist between tests in a static map, yet each asserted group
 * set comes out the same whatever order the tests run in.
 */
package de.BelvoLix.PexProjekt.Main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	/**
	 * Must equal the path Bukkit.main builds from the plugin name in plugin.yml, or the plugin
	 * won't see what run writes.
	 */
	private final File config = new File("plugins/CutomPexMessages/config.yml");

	private String run(String input, String... players) throws Exception {
		config.getParentFile().mkdirs();
		// A key outside the defaults, so the first test can see it survive enabling.
		Files.write(config.toPath(), "Kept: 1\n".getBytes());
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		Bukkit.main(players);
		System.setOut(out);
		return buffer.toString("UTF-8");
	}

	@Test
	public void enableKeepsTheFileAndAddsDefaults() throws Exception {
		// The (?s) flag lets .* cross line breaks, so both texts may sit on different lines but
		// must appear in this order.
		assertTrue(run("").matches("(?s).*geladen!.*deaktiviert!.*"));
		assertTrue(new String(Files.readAllBytes(config.toPath())).matches("(?s).*Rankset: '&6.*Rankdel: '&6.*Kept: 1.*"));
	}

	@Test
	public void commandListOnlyForAdmins() throws Exception {
		String out = run("Alice /cutompexmessage\nBob /cutompexmessage\n", "Alice=CutomPexMessages.Admin", "Bob");
		assertTrue(out.contains("[Alice] §6/Setrank"));
		assertTrue(!out.contains("[Bob] §6/Setrank"));
		assertTrue(out.contains("[Bob] §cPlugin"));
	}

	@Test
	public void setRankTellsShowmessageHoldersAndRefusesOthers() throws Exception {
		// CONSOLE and Eve are not among the players, so a CONSOLE line is sent by a console that
		// has every permission, and Eve still gets the group.
		String out = run("CONSOLE /setrank Bob VIP\nBob /setrank Bob VIP\nCONSOLE /setrank Bob\nCONSOLE /setrank Eve VIP\n", "Alice=CutomPexMessages.showmessage", "Bob");
		assertTrue(out.contains("[PermissionsEx] Bob [VIP]\n[Alice] §6CONSOLE §7gab §6Bob §7den Rang §6VIP"));
		assertTrue(!out.contains("[Bob] §6CONSOLE"));
		assertTrue(out.contains("[Bob] " + Main.prefix + Main.noperm));
		assertTrue(out.contains("[CONSOLE] §6/Setrank"));
		assertTrue(out.contains("[PermissionsEx] Eve [VIP]"));
	}

	@Test
	public void delRankRemovesGroupWithConfigText() throws Exception {
		String out = run("CONSOLE /setrank Bob VIP\nAlice /delrank Bob VIP\nAlice /delrank Eve VIP\n", "Alice=CutomPexMessages.delrank,CutomPexMessages.showmessage", "Bob");
		assertTrue(out.contains("[PermissionsEx] Bob []\n[Alice] §6Alice §7nahm §6Bob §7den Rang §6VIP"));
		assertTrue(out.contains("[PermissionsEx] Eve []"));
	}
}
