// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	private final Material type;
	private final Location location;

	public Block(Material type, Location location) { this.type = type; this.location = location; }

	/**
	 * Fixed type, unlike Bukkit's settable Block.
	 */
	public int getTypeId() { return type.getId(); }
	public Location getLocation() { return location; }
}
