// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Only prints; Bukkit changes the actual world.
 */
public class World {
	public void setTime(long time) { System.out.println("time " + time); }
	public void setStorm(boolean storm) { System.out.println("storm " + storm); }
	public void setThundering(boolean thundering) { System.out.println("thundering " + thundering); }
	public void strikeLightning(Location at) { System.out.println("lightning at " + at); }
	public void createExplosion(Location at, float power) { System.out.println("explosion of " + power + " at " + at); }
}
