// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	/** Set by the server as it loads the plugin. */
	public Server server;
	public String name;
	private final FileConfiguration config = new FileConfiguration();

	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return config; }

	public void reloadConfig() { if (configFile().exists()) config.load(configFile()); }
	/**
	 * Writes back the bytes last loaded, none if never loaded; Bukkit serialises the
	 * configuration's current values.
	 */
	public void saveConfig() { config.save(configFile()); }

	private File configFile() { return new File("plugins/" + name + "/config.yml"); }

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
