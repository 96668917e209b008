/*
 * Bukkit plugin main class that registers a player listener on enable and handles every command in
 * one onCommand method, branching on the command name compared case-insensitively. Console senders
 * are refused. Each branch checks the argument count, looks up an online target by name where one
 * is given, and then changes world time or weather, player state, bans, kicks or inventory. Toggle
 * commands keep their state in public lists: freeze, mute and fly hold player names, and
 * playerList holds Player objects for god mode. The listener gets a reference to this plugin, so
 * it can reach those lists.
 */
package me.Dorrenix.Main;

import static org.bukkit.ChatColor.*;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
  /**
   * Built with a reference to this plugin when the plugin object is constructed, and registered
   * with the plugin manager in onEnable.
   */
  private PlayerListener PlayerListener = new PlayerListener(this);
  /**
   * Names of players toggled on by /freeze. The entries are name strings, so they stay after the
   * player disconnects.
   */
  public ArrayList<String> freeze = new ArrayList<String>();
  /**
   * Names of players toggled on by /mute. It is kept the same way as freeze.
   */
  public ArrayList<String> mute = new ArrayList<String>();
  /**
   * Names of players who turned flight on through /fly. It is used to decide which way the next
   * /fly toggles.
   */
  public ArrayList<String> fly = new ArrayList<String>();
  
  public static Main plugin; 
  


@Override
   public void onEnable() {
     System.out.println("DorrenixCMD Has Been Enabled");
     PluginManager pm = getServer().getPluginManager();
     pm.registerEvents(PlayerListener, this);
     // This only sets an option on the in-memory config. Defaults reach the file only when
     // saveConfig runs, as in the /config branch.
     getConfig().options().copyDefaults(true);
   }
  
  @Override
  public void onDisable() {
    System.out.println("DorrenixCMD Has Been Disabled");
  }
  
   /**
    * Players who turned on /god. Entries are added and removed by the Player object, not by name.
    */
   public final ArrayList<Player> playerList = new ArrayList<Player>();
   public final HashMap<Player , ArrayList<Block>> hasmap = new HashMap<>();

/**
 * Every path returns true, so Bukkit never prints the command's usage text, even after bad
 * arguments.
 */
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
{
 // The check must come before the cast below, because console and command blocks are not Player
 // instances.
 if (!(sender instanceof Player)){
   sender.sendMessage(RED + "Only Players Can Use This Command");
   return true;
 }
 Player player = (Player) sender;
 World world = player.getWorld();
// World time is in ticks. 0 is dawn, 6000 is noon, 12000 is dusk and 18000 is midnight. An
// unrecognised argument falls through with no message.
if (cmd.getName().equalsIgnoreCase("time")){
 if (args.length == 0){
  player.sendMessage( DARK_RED + "Invalid Time Use Either Dawn/Dusk/Day/Night");
 } else if(args[0].equalsIgnoreCase("day")){  
 world.setTime(6000);
 player.sendMessage(GOLD + "Time Set To Day");
} else if (args[0].equalsIgnoreCase("night")) {
  world.setTime(18000);
  player.sendMessage(GOLD + "Time Set To Night");
} else if (args[0].equalsIgnoreCase("dawn")){
  world.setTime(0);
  player.sendMessage(GOLD + "Time Set To Dawn");
}else if (args[0].equalsIgnoreCase("dusk")){
    world.setTime(12000);
    player.sendMessage(GOLD + "Time Set To Dusk");
  }
}

   else if (cmd.getName().equalsIgnoreCase("fire")){
    if (args.length == 0){
      player.sendMessage(DARK_RED + "Invalid Use /fire <name>");
    }
    // Two or more arguments are ignored silently.
    if (args.length == 1){
      Player user = player.getServer().getPlayer(args[0]);

     if (user == null){
          player.sendMessage(RED + "Invalid Player");
      } else {
          // 1000 ticks is about 50 seconds at 20 ticks per second.
          user.setFireTicks(1000);
      }

  }
}

   else if (cmd.getName().equalsIgnoreCase("ban")){
    if (args.length == 0){
      player.sendMessage(DARK_RED + "Invalid Use /ban <name>");
    }
    if (args.length == 1){
      // getPlayer only finds online players, so an offline player cannot be banned here.
      Player user = player.getServer().getPlayer(args[0]); 
      if (user != null){
          user.setBanned(true);
          user.kickPlayer("You were banned!");
      }
      else { 
        player.sendMessage("Player Not Found");
      }
    } else if (args.length == 2){
      Player user = player.getServer().getPlayer(args[0]); 
        if (user != null){
            user.setBanned(true);
            user.kickPlayer(RED + args[1] );
        }  else {
        player.sendMessage("Player Not Found");
        }
    }
  }

    else if (cmd.getName().equalsIgnoreCase("unban")){
    if (args.length == 0){
      player.sendMessage(DARK_RED + "Invalid Use /unban <name>");
    }
    if (args.length == 1){
      @SuppressWarnings("deprecation")
			OfflinePlayer user = player.getServer().getOfflinePlayer(args[0]); 
        user.setBanned(false);
    }
  }

 else if (cmd.getName().equalsIgnoreCase("kick")){
    if (args.length == 0){
      player.sendMessage(DARK_RED + "Invalid Use /kick <name>");
    }
    // Kick follows the same one- or two-argument pattern as ban, but sets no ban flag.
    if (args.length == 1){
      Player user = player.getServer().getPlayer(args[0]); 
       if (user != null){
          user.kickPlayer(DARK_RED + "You Have Been Kick!");
        } else {
        player.sendMessage("Player Not Found");
        }
  } else if (args.length == 2){
      Player user = player.getServer().getPlayer(args[0]); 
       if (user != null){
          user.kickPlayer(DARK_RED + args[1]);
        } else {
        player.sendMessage("Player Not Found");
        }
    }
  }
  
 else if (cmd.getName().equalsIgnoreCase("Feed")){
   if (args.length == 0){
     // 20 is a full hunger bar.
     player.setFoodLevel(20);
     player.sendMessage(GREEN + "You Have Been Feed");
   } else if (args.length == 1){
      Player user = player.getServer().getPlayer(args[0]);
      if (user == null){ 
          player.sendMessage(RED + "Invalid Player");
       } else {
            user.setFoodLevel(20);
            user.sendMessage(GREEN +"You Have Been Feed");
          }
    }
  }

  else if (cmd.getName().equalsIgnoreCase("smite")){
    if (args.length == 0){
          // This takes the block in the sender's line of sight, up to 50 blocks away. Lightning
          // and a power 2.0 explosion hit that block's location, not the sender.
          Block targetblock = player.getTargetBlock(null, 50);
          Location location = targetblock.getLocation();
          world.strikeLightning(location);
          world.createExplosion(location, 2.0f);
          player.sendMessage(GOLD + "You Have Been Smited");
    } else if (args.length == 1){
      // The player is looked up twice. The second lookup gives the same online player when the
      // name still matches.
      if(player.getServer().getPlayer(args[0]) != null){
          Player targetplayer = player.getServer().getPlayer(args[0]);
            Location location = targetplayer.getLocation();
            targetplayer.getWorld().strikeLightning(location);
            targetplayer.getWorld().createExplosion(location, 2.0f);
            player.sendMessage(GOLD + "Smiting Player" + targetplayer.getDisplayName());
      }  else{ 
            player.sendMessage(RED + "Invalid Player");
          }
    } else if (args.length > 1){
      player.sendMessage(RED + "Invalid Player");
    }
  }
  
  else if (cmd.getName().equalsIgnoreCase("ping")){
    player.sendMessage(BLUE + "Pong!");
  }
  
  else if (cmd.getName().equalsIgnoreCase("pong")){
    player.sendMessage(BLUE + "Ping!");
  }
  
  else if (cmd.getName().equalsIgnoreCase("Heal")){
    if (args.length == 0){
      // 20 health points is ten hearts, the default maximum.
      player.setHealth(20);
      player.sendMessage(GOLD + "You Have Been Healed");
    } else if (args.length == 1){
      Player user = player.getServer().getPlayer(args[0]);
        if (user == null){  
            player.sendMessage(RED + "Invalid Player");
        } else {
              user.setHealth(20);
              user.sendMessage(GOLD +"You Have Been Healed");
          }
      }
    }
  
  else if (cmd.getName().equalsIgnoreCase("weapon")){
  player.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD , 1));
  player.sendMessage(BLUE + "Diamond Sword 1"); 
} 

  else if (cmd.getName().equalsIgnoreCase("ci")){
    // Any count other than exactly one argument falls to the else branch and clears the sender's
    // own inventory. When a target is named, the confirmation goes to the sender, not the target.
    if (args.length == 1){
      Player user = player.getServer().getPlayer(args[0]);
      if (user == null){
        player.sendMessage(RED + "Invalid Player");
      } else {
        user.getInventory().clear();
        player.sendMessage(BLUE + "Your Inventory Has Been Cleared");
      }
    } else {
      player.getInventory().clear();
      player.sendMessage(BLUE + "Your Inventory Has Been Cleared");
    }
  }
  
  else if (cmd.getName().equalsIgnoreCase("tp")){
    if (args.length ==  0){
      player.sendMessage(DARK_RED + "Invalid Use /tp <name>");
    } else if (args.length == 1){
        Player user = player.getServer().getPlayer(args[0]);
          if (user == null){
          player.sendMessage(DARK_RED + "Invalid Player");
      } else {
      // This moves the sender to the target. Extra arguments are ignored silently.
      player.teleport(user.getLocation());
      player.sendMessage(GOLD + "Teleporting...");
    }
  }
  }
  
 else if (cmd.getName().equalsIgnoreCase("freeze")){
  if (args.length == 0){
    player.sendMessage(DARK_RED + "Invalid Use /freeze <name>");
  }
  if (args.length == 1){
    Player user = player.getServer().getPlayer(args[0]);
      if (user == null){
          player.sendMessage(DARK_RED + "Invalid Player"); 
      } else if (freeze.contains(user.getName())) {
          freeze.remove(user.getName());
          user.sendMessage(BLUE + "You Have been UnFrozen");
        } else {
            freeze.add(user.getName());
            user.sendMessage(BLUE + "You Have been Frozen");
        }
  }
}

else if (cmd.getName().equalsIgnoreCase("mute")){
  if (args.length == 0){
    player.sendMessage(DARK_RED + "Invalid Use /mute <name>");
  }
  if (args.length == 1){
    Player user = player.getServer().getPlayer(args[0]);
      if (user == null){
          player.sendMessage(DARK_RED + "Invalid Player");
      } else if (mute.contains(user.getName())){
          mute.remove(user.getName());
          user.sendMessage(BLUE + "You Are Now UnMuted");
        } else {
            mute.add(user.getName());
            user.sendMessage(BLUE + "You Are Now Muted");
        }
      }
   }

else
  if (cmd.getName().equalsIgnoreCase("god")) {
    // The contains check stops the same player from being added twice, so a single remove in
    // /ungod is enough.
    if (!this.playerList.contains(player)) {
      this.playerList.add(player);
      sender.sendMessage(GOLD + "You Are Now In Invincible!");
    } else {
      sender.sendMessage(RED + "You Are Already Invincible!");
    }
  }
  else if (cmd.getName().equalsIgnoreCase("ungod")) {
    if (this.playerList.contains(player)) {
      this.playerList.remove(player);
      sender.sendMessage(GOLD + "You Have Disabled Invincibility.");
      return true;
    } else {
      sender.sendMessage(RED + "You Have Already Disabled Invincibility.");
    }
  }
 
	else if (cmd.getName().equalsIgnoreCase("Config")){
  // The file is read from disk first, then written back. Any defaults copied in by copyDefaults
  // end up in the saved file.
  reloadConfig();
  saveConfig();
  player.sendMessage(GREEN + "Config Has Been Reloaded");
	} 

	else if (cmd.getName().equalsIgnoreCase("fly")) {		
	  // The toggle direction comes only from the fly list. It is not checked against the player's
	  // current flight state.
	  if (!fly.contains(player.getName()))
	  {
	    fly.add(player.getName());

	    player.setAllowFlight(true);
	    player.setFlying(true);

	    player.sendMessage(BLUE + "Flying Enabled");
	  }
	  else {
	    fly.remove(player.getName());

	    player.setAllowFlight(false);
	    player.setFlying(false);

	    player.sendMessage(DARK_RED + "Flying Disabled");
	  }
	}


	else if (cmd.getName().equalsIgnoreCase("DorrenixCMD")){
  player.sendMessage(GOLD + "You Are Running DorrenixCMD");
	}

else if (cmd.getName().equalsIgnoreCase("Weather")){
	 if (args.length == 0){
	   player.sendMessage(DARK_RED + "Invalid Weather Use Either Storm/Rain/Sun");
	   return true;
	 }
	 // These are separate ifs rather than else-ifs. At most one matches, and an unknown word gets
	 // no reply.
	 if (args[0].equalsIgnoreCase("storm")){
	   world.setStorm(true);
	   player.sendMessage(GOLD + "Weather Set To Storm!");
	 }

	 if (args[0].equalsIgnoreCase("rain")) {
	   // Rain also turns thundering on, while storm only sets the storm flag.
	   world.setStorm(true);
	   world.setThundering(true);
	   player.sendMessage(GOLD + "Weather Set To Rain!");
	 }
	 if (args[0].equalsIgnoreCase("sun")){
	   world.setStorm(false);
	   player.sendMessage(GOLD + "Weather Set To Sun!");
	 }
	}
else if (cmd.getName().equalsIgnoreCase("survival")){
	 // This sets the sender's own game mode. Arguments are ignored.
	 player.setGameMode(GameMode.SURVIVAL);
	 player.sendMessage(GOLD + "You'r GameMode Has Been Changed To Survival");
	}

else if (cmd.getName().equalsIgnoreCase("creative")){
	 player.setGameMode(GameMode.CREATIVE);
	 player.sendMessage(GOLD + "You'r GameMode Has Been Changed To Creative");
	}
	// This shared return covers every branch that did not return earlier, including command names
	// not matched above.
	return true;
	}
  
}
