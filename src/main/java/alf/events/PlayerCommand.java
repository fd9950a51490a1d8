/*
 * Logs commands as players type them. The player_command template gets the name, UUID, command
 * text and local time, and it is written to the shared log and, with a bracketed date, to the
 * player's own log.
 */
package alf.events;

import alf.main.AdvancedLogFiles;
import alf.util.Log;
import alf.util.PlayerLog;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommand implements Listener {
	
	public AdvancedLogFiles plugin;
    
    public PlayerCommand(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent event) {
    	
    	Player p = event.getPlayer();
    	Log l = new Log(plugin);
    	PlayerLog playerl = new PlayerLog(plugin);
    	
    	String message = plugin.getConfig().getString("log_formatting.player_command");
    	
    	message = message.replace("%player%", p.getName());
    	message = message.replace("%playeruuid%", p.getUniqueId().toString());
    	// The command text is the whole line as typed, with the leading slash and all arguments.
    	message = message.replace("%playercommand%", event.getMessage());
    	message = message.replace("%localtime%", l.getLocalTime());
    	
    	// Commands that an earlier listener has cancelled are left out of both logs.
    	if (!event.isCancelled()){
    		
    		l.writeToLog(message);
    		playerl.writeToLog("[" + l.getCorrectDate() + "] " + message, p);

    	}    
    }
}
