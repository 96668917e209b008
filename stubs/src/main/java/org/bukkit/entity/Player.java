// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends OfflinePlayer implements CommandSender {
	private final List<String> permissions;
	private final PlayerInventory inventory;
	private Location location = new Location(0, 64, 0);

	public Player(Server server, String name, List<String> permissions) {
		super(server, name);
		this.permissions = permissions;
		inventory = new PlayerInventory(name);
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public Server getServer() { return server; }
	public World getWorld() { return server.world; }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return inventory; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	/**
	 * Ignores both arguments and always gives air at the player's own spot; Bukkit traces the line
	 * of sight.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int distance) { return new Block(Material.AIR, location); }

	public void sendMessage(String message) { say("<- " + message); }
	public void teleport(Location to) { location = to; say("at " + to); }
	/**
	 * These setters only print a line; Bukkit applies them to the player.
	 */
	public void setHealth(double health) { say("health " + health); }
	public void setFoodLevel(int food) { say("food " + food); }
	public void setFireTicks(int ticks) { say("fire ticks " + ticks); }
	public void setGameMode(GameMode mode) { say("game mode " + mode); }
	public void setAllowFlight(boolean allow) { say("allow flight " + allow); }
	public void setFlying(boolean flying) { say("flying " + flying); }
	public void kickPlayer(String reason) { server.online.remove(name.toLowerCase()); say("kicked: " + reason); }

	private void say(String line) { System.out.println(name + " " + line); }
}
