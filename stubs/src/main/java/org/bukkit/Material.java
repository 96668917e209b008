// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), ENDER_CHEST(130), DIAMOND_SWORD(276);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }
}
