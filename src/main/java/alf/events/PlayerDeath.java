/*
 * Records each player death. The player_death template is filled with the name, UUID, local time
 * and the world and whole-block coordinates where the player died. The line is written to the
 * shared log and, behind a bracketed date, to the dead player's own log.
 */
package alf.events;

import alf.main.AdvancedLogFiles;
import alf.util.Log;
import alf.util.PlayerLog;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener {
	
	public AdvancedLogFiles plugin;
    
    public PlayerDeath(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
    	
    	Player p = event.getEntity();
    	Log l = new Log(plugin);
    	PlayerLog playerl = new PlayerLog(plugin);
    	
    	String message = plugin.getConfig().getString("log_formatting.player_death");
    	
    	message = message.replace("%player%", p.getName());
    	message = message.replace("%playeruuid%", p.getUniqueId().toString());
    	message = message.replace("%localtime%", l.getLocalTime());
    	message = message.replace("%playerdeathworld%", p.getLocation().getWorld().getName());
    	// Block coordinates are floored, not rounded, so a death at x = -3.4 is logged as -4.
    	message = message.replace("%playerdeathx%", String.valueOf(p.getLocation().getBlockX()));
    	message = message.replace("%playerdeathy%", String.valueOf(p.getLocation().getBlockY()));
    	message = message.replace("%playerdeathz%", String.valueOf(p.getLocation().getBlockZ()));
    	
    	// PlayerDeathEvent cannot be cancelled, so no check is made and every death is written.
    	l.writeToLog(message);
    	playerl.writeToLog("[" + l.getCorrectDate() + "] " + message, p);
    }
}
