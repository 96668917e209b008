/*
 * Stops players who lack the BlockEnderChest.PlaceEnderChest permission from placing an ender
 * chest, or a block whose type id equals air's, by cancelling the place event and warning them in
 * red.
 */
package me.Dorrenix.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlayerListener implements Listener {
	public Main plugin;
	
	public PlayerListener(Main instance) {
		plugin = instance;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public static void onPlayerPlaceBlock(BlockPlaceEvent event){
		Player player = event.getPlayer();
		Block block = event.getBlockPlaced();
		// Numeric ids are deprecated in Bukkit, which is why the method suppresses deprecation
		// warnings.
		int id = block.getTypeId();
		
		if ((id == Material.ENDER_CHEST.getId() || id == Material.AIR.getId()) 
				&& !player.hasPermission("BlockEnderChest.PlaceEnderChest")) {
			player.sendMessage(ChatColor.RED + "You cannot place EnderChest!");
			// Cancelling the event stops the block from being placed.
			event.setCancelled(true);
		}
	}

}
