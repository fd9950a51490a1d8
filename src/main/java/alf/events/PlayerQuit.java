/*
 * Logs each player leaving. The player_quit template gets the name, UUID, last world and
 * whole-block position, and the local time. It is written to the shared log and, with a bracketed
 * date, to the leaving player's own log.
 */
package alf.events;

import alf.main.AdvancedLogFiles;
import alf.util.Log;
import alf.util.PlayerLog;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	
	public AdvancedLogFiles plugin;
    
    public PlayerQuit(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
    	
    	Player p = event.getPlayer();
    	Log l = new Log(plugin);
    	PlayerLog playerl = new PlayerLog(plugin);
    	
    	String message = plugin.getConfig().getString("log_formatting.player_quit");
    	
    	message = message.replace("%player%", p.getName());
    	message = message.replace("%playeruuid%", p.getUniqueId().toString());
    	message = message.replace("%playerworld%", p.getWorld().getName());
    	// The position is where the player stood on leaving, floored; x = 10.7 becomes 10.
    	message = message.replace("%playerx%", String.valueOf(p.getLocation().getBlockX()));
    	message = message.replace("%playery%", String.valueOf(p.getLocation().getBlockY()));
    	message = message.replace("%playerz%", String.valueOf(p.getLocation().getBlockZ()));
    	message = message.replace("%localtime%", l.getLocalTime());
    	
    	// PlayerQuitEvent cannot be cancelled, so every quit is written.
    	l.writeToLog(message);
    	playerl.writeToLog("[" + l.getCorrectDate() + "] " + message, p);
    }
}
