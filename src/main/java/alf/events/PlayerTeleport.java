/*
 * Logs player teleports. The player_teleport template gets the player's name and UUID, the
 * starting world and position, the destination world and position, a reason text from Methods, and
 * the local time. The finished line goes to the shared log and, behind a bracketed date, to the
 * player's own log.
 */
package alf.events;

import alf.main.AdvancedLogFiles;
import alf.util.Log;
import alf.util.Methods;
import alf.util.PlayerLog;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class PlayerTeleport implements Listener {
	
	public AdvancedLogFiles plugin;
    
    public PlayerTeleport(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerTeleport(PlayerTeleportEvent event) {
    	
    	Player p = event.getPlayer();
    	Log l = new Log(plugin);
    	Methods m = new Methods(plugin);
    	PlayerLog playerl = new PlayerLog(plugin);
    	
    	String message = plugin.getConfig().getString("log_formatting.player_teleport");
    	
    	message = message.replace("%player%", p.getName());
    	message = message.replace("%playeruuid%", p.getUniqueId().toString());
    	message = message.replace("%playerworld%", p.getWorld().getName());
    	// While the event runs the player has not moved yet, so %playerx%, %playery% and %playerz%
    	// describe the starting point.
    	message = message.replace("%playerx%", String.valueOf(p.getLocation().getBlockX()));
    	message = message.replace("%playery%", String.valueOf(p.getLocation().getBlockY()));
    	message = message.replace("%playerz%", String.valueOf(p.getLocation().getBlockZ()));
    	// The destination comes from event.getTo(), and each of its coordinates is floored to a
    	// whole block like the starting ones.
    	message = message.replace("%newworld%", event.getTo().getWorld().getName());
    	message = message.replace("%newx%", String.valueOf(event.getTo().getBlockX()));
    	message = message.replace("%newy%", String.valueOf(event.getTo().getBlockY()));
    	message = message.replace("%newz%", String.valueOf(event.getTo().getBlockZ()));
    	// Methods.getTeleportReason turns the event's cause into the text placed at %reason%.
    	message = message.replace("%reason%", m.getTeleportReason(event.getCause()));
    	message = message.replace("%localtime%", l.getLocalTime());
   
		// Teleports cancelled by other plugins are not logged.
		if (!event.isCancelled()){
			
			l.writeToLog(message);
			playerl.writeToLog("[" + l.getCorrectDate() + "] " + message, p);
			
		}
    }
}
