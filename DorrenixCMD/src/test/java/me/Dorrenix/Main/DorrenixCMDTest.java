/*
 * Drives the DorrenixCMD plugin through the stub server in scripted sessions and checks the
 * printed effects: play joins Al and Bob, runs the commands and returns the output, and shows
 * asserts that each expected string occurs, a multi-line string only as one contiguous run.
 */
package me.Dorrenix.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.Test;

public class DorrenixCMDTest {
	/**
	 * Commands arrive separated by "; " and become console lines; stdout is swapped for a buffer
	 * because the stub server reports every change by printing, and finally restores it even when
	 * loading or running throws.
	 */
	private static String play(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server server = new Server();
			server.load(Main.class.getClassLoader());
			server.run(new BufferedReader(new StringReader("join Al\njoin Bob\n" + lines.replace("; ", "\n"))));
		} finally {
			System.setOut(console);
		}
		// Removes each section sign with the character after it, which are the stub's ChatColor
		// codes, so expectations are plain text.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	/**
	 * The added newline anchors each expectation at a line end, and the full output becomes the
	 * failure message.
	 */
	private static void shows(String out, String... lines) {
		for (String line : lines) assertTrue(out, out.contains(line + "\n"));
	}

	@Test
	public void time() throws Exception {
		// A bare /time must give the usage message, and the four named times must print 0, 6000,
		// 12000 and 18000.
		shows(play("Al /time; Al /time dawn; Al /time day; Al /time dusk; Al /time night"),
				"Al <- Invalid Time Use Either Dawn/Dusk/Day/Night", "time 0", "time 6000", "time 12000", "time 18000");
	}

	@Test
	public void fireBurnsTheNamedPlayerOnly() throws Exception {
		String out = play("Al /fire Bob; Al /fire Nobody");
		shows(out, "Bob fire ticks 1000\nAl <- Invalid Player");
		// split gives one piece more than there are matches, so 1 means only Bob was set alight
		// and /fire Nobody burned no one.
		assertEquals(1, out.split("fire ticks").length - 1);
	}

	@Test
	public void banKickAndUnban() throws Exception {
		// Bob is banned and kicked, refused on rejoin, unbanned, kicked with the default and then
		// a given reason, banned with one, and last not found.
		shows(play("Al /ban Bob; join Bob; Al /unban Bob; join Bob; Al /kick Bob; join Bob; Al /kick Bob Go; "
				+ "join Bob; Al /ban Bob Cheat; Al /ban Bob"),
				"Bob banned true\nBob kicked: You were banned!\nBob is banned\nBob banned false\nBob kicked: You Have Been Kick!",
				"Bob kicked: Go\nBob banned true\nBob kicked: Cheat\nAl <- Player Not Found");
	}

	@Test
	public void feedHealAndSmite() throws Exception {
		shows(play("Al /feed; Al /feed Bob; Al /heal; Al /heal Bob; Al /smite; Al /smite Bob"),
				"Al food 20", "Bob food 20\nBob <- You Have Been Feed", "Al health 20.0", "Bob health 20.0",
				"lightning at 0.0 64.0 0.0\nexplosion of 2.0 at 0.0 64.0 0.0\nAl <- You Have Been Smited",
				"Al <- Smiting PlayerBob");
	}

	@Test
	public void messagesAndTeleport() throws Exception {
		shows(play("Al /ping; Al /pong; Al /dorrenixcmd; Al /nothing; Al /tp Bob"),
				"Al <- Pong!\nAl <- Ping!\nAl <- You Are Running DorrenixCMD\nUnknown command\nAl at 0.0 64.0 0.0");
	}

	@Test
	public void weaponAndClearInventory() throws Exception {
		shows(play("Bob /weapon; Al /weapon; Al /ci Nobody; Al /ci Bob; Al /ci"),
				"Bob holds [1 DIAMOND_SWORD]", "Al holds [1 DIAMOND_SWORD]",
				"Al <- Diamond Sword 1\nAl <- Invalid Player\nBob holds []", "Al holds []");
	}

	@Test
	public void freezeMuteAndGodAreHeldByTheListener() throws Exception {
		shows(play("Al /freeze Bob; Bob move; Al /freeze Bob; Bob move; Al /mute Bob; Bob chat hi; Al /mute Bob; Bob chat hi; "
				+ "Al /god; Al damage; Al /god; Al /ungod; Al damage"),
				"Bob may not move", "Bob did move", "Bob may not chat", "Bob did chat", "Al may not damage",
				"Al <- You Are Already Invincible!", "Al did damage");
	}

	@Test
	public void configFlyWeatherAndGameMode() throws Exception {
		shows(play("Al /config; Al /fly; Bob /fly; Al /fly; Al /weather; Al /weather storm; Al /weather rain; Al /weather sun; Al /survival; Al /creative"),
				"saved plugins/DorrenixCMD/config.yml\nAl <- Config Has Been Reloaded", "Al allow flight true\nAl flying true",
				"Bob allow flight true", "Al allow flight false\nAl flying false",
				"Al <- Invalid Weather Use Either Storm/Rain/Sun", "storm true\nthundering true", "storm false",
				"Al game mode SURVIVAL", "Al game mode CREATIVE");
	}
}
