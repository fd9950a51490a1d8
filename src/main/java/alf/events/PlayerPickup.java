/*
 * Logs items that players pick up. The player_itempickup template is filled with the player's
 * name, UUID, world and whole-block position, the picked-up stack's type, amount, durability and
 * enchantments, and the local time. If the pickup is not cancelled, the line goes to the shared
 * log and, behind a bracketed date, to the player's own log.
 */
package alf.events;

import alf.main.AdvancedLogFiles;
import alf.util.Log;
import alf.util.Methods;
import alf.util.PlayerLog;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PlayerPickup implements Listener {
	
	public AdvancedLogFiles plugin;
    
    public PlayerPickup(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerPickup(PlayerPickupItemEvent event) {
    	
    	Player p = event.getPlayer();
    	Methods m = new Methods(plugin);
    	Log l = new Log(plugin);
    	PlayerLog playerl = new PlayerLog(plugin);
    	
    	String message = plugin.getConfig().getString("log_formatting.player_itempickup");
    	
    	message = message.replace("%player%", p.getName());
    	message = message.replace("%playeruuid%", p.getUniqueId().toString());
    	message = message.replace("%playerworld%", p.getWorld().getName());
    	// The position is the player's, floored to whole blocks, not the item entity's.
    	message = message.replace("%playerx%", String.valueOf(p.getLocation().getBlockX()));
    	message = message.replace("%playery%", String.valueOf(p.getLocation().getBlockY()));
    	message = message.replace("%playerz%", String.valueOf(p.getLocation().getBlockZ()));
    	// event.getItem() is the item entity on the ground; its stack supplies the type, amount,
    	// durability and enchantments.
    	message = message.replace("%itemname%", String.valueOf(event.getItem().getItemStack().getType()));
    	message = message.replace("%itemamount%", String.valueOf(event.getItem().getItemStack().getAmount()));
    	message = message.replace("%itemdurability%", String.valueOf(event.getItem().getItemStack().getDurability()));
    	// The enchantment text comes from Methods.getEnchantments for the picked-up stack.
    	message = message.replace("%itemenchantments%", String.valueOf(m.getEnchantments(event.getItem().getItemStack())));
    	message = message.replace("%localtime%", l.getLocalTime());
    	
    	// A cancelled pickup leaves the item on the ground, and nothing is logged.
    	if (!event.isCancelled()){
    		
    		l.writeToLog(message);
    		playerl.writeToLog("[" + l.getCorrectDate() + "] " + message, p);
    		
    	}
    	
    }
}
