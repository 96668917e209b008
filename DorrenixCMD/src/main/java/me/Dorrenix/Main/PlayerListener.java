/*
 * Cancels movement and chat for players whose names are in the plugin's freeze and mute
 * collections, and damage for those in its playerList; the handlers only read these shared
 * collections.
 */
package me.Dorrenix.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener implements Listener {
	public Main plugin;
	
	public PlayerListener(Main instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event){
		if (plugin.freeze.contains(event.getPlayer().getName())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event){
		if (plugin.mute.contains(event.getPlayer().getName())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event){
		// Tests the entity itself rather than a name, unlike the two handlers above.
		if (plugin.playerList.contains(event.getEntity())) {
			event.setCancelled(true);
		}
	}

}
