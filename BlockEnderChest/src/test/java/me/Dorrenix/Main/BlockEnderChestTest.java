/*
 * Plays a scripted session in the stub server: only Bob, who joins with the placing permission,
 * may place an ender chest, while stone stays open to Al too.
 */
package me.Dorrenix.Main;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.Test;

public class BlockEnderChestTest {
	@Test
	public void onlyThePermissionLetsAPlayerPlaceAnEnderChest() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server server = new Server();
			server.load(Main.class.getClassLoader());
			server.run(new BufferedReader(new StringReader("join Al\njoin Bob BlockEnderChest.PlaceEnderChest\n"
					+ "Al place ENDER_CHEST\nBob place ENDER_CHEST\nAl place STONE\n")));
		} finally {
			System.setOut(console);
		}
		// Matched as one block, so the outcomes must print in this order; the leading section-sign
		// c is the stub's ChatColor.RED.
		assertTrue(out.toString("UTF-8").contains("Al <- \u00a7cYou cannot place EnderChest!\nAl may not place\n"
				+ "Bob did place\nAl did place\n"));
	}
}
