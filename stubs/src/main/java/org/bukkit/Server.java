// Stand-in for the Bukkit API and for a Minecraft server: it loads plugin jars by their
// plugin.yml and plays console lines (see README.md), printing each change as one line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Player> online = new HashMap<>();
	public final Set<String> banned = new HashSet<>();
	public final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	public static void main(String[] jars) throws Exception {
		Server server = new Server();
		for (String jar : jars)
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Loads the plugin whose plugin.yml the loader holds, takes the commands it names and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, String> yml = new HashMap<>();
		List<String> named = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(loader.getResource("plugin.yml").openStream(), "UTF-8"))) {
			String section = "";
			for (String line; (line = in.readLine()) != null;) {
				String[] pair = line.trim().split(":\\s*", 2);
				if (!line.startsWith(" ")) yml.put(section = pair[0], pair.length > 1 ? pair[1] : "");
				else if (section.equals("commands") && !line.startsWith("   ")) named.add(pair[0].toLowerCase());
			}
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.name = yml.get("name");
		for (String command : named) commands.put(command, plugin);
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Plays console lines until "stop" or their end, then disables the plugins. */
	public void run(BufferedReader console) throws IOException {
		for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
			try {
				play(line.trim().split("\\s+"));
			} catch (Exception e) {
				System.out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		for (JavaPlugin plugin : plugins) plugin.onDisable();
	}

	private void play(String[] words) throws Exception {
		if (words[0].equals("join")) {
			if (banned.contains(words[1].toLowerCase())) System.out.println(words[1] + " is banned");
			else online.put(words[1].toLowerCase(), new Player(this, words[1], Arrays.asList(words).subList(2, words.length)));
			return;
		}
		Player player = getPlayer(words[0]);
		if (words[1].startsWith("/")) {
			String name = words[1].substring(1);
			JavaPlugin plugin = commands.get(name.toLowerCase());
			if (plugin == null) System.out.println("Unknown command");
			else plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		Event event;
		switch (words[1]) {
		case "place": event = new BlockPlaceEvent(player, new Block(Material.valueOf(words[2]), player.getLocation())); break;
		case "move": event = new PlayerMoveEvent(player); break;
		case "chat": event = new AsyncPlayerChatEvent(player); break;
		case "damage": event = new EntityDamageEvent(player); break;
		default: throw new IllegalArgumentException("unknown line");
		}
		pluginManager.callEvent(event);
		System.out.println(words[0] + (event.isCancelled() ? " may not " : " did ") + words[1]);
	}

	/**
	 * Exact name ignoring case, else null; Bukkit's getPlayer also matches a partial name.
	 */
	public Player getPlayer(String name) { return online.get(name.toLowerCase()); }
	public OfflinePlayer getOfflinePlayer(String name) { return new OfflinePlayer(this, name); }
	public PluginManager getPluginManager() { return pluginManager; }
}
