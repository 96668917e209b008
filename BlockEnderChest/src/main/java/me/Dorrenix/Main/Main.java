/*
 * Bukkit plugin entry point that registers a player listener for events when enabled and prints
 * enable and disable messages to standard output.
 */
package me.Dorrenix.Main;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Built at construction with this instance, so it exists before onEnable registers it.
	 */
	private PlayerListener PlayerListener = new PlayerListener(this);
	
	public static Main plugin;
	
	public void onEnable(){
	
		System.out.println("BlockEnderChest Has Been Enabled");
		PluginManager pm = this.getServer().getPluginManager();
		
		pm.registerEvents(PlayerListener, this);
	}
	
	public void onDisable(){
	System.out.println("BlockEnderChest Has Been Disabled");
	}
	
}
