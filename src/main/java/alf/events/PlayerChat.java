/*
 * Logs chat messages. The player_chat template gets the sender's name and UUID, the typed text and
 * the local time, and the line is written to the shared log and to the sender's own log with a
 * date prefix.
 */
package alf.events;

import alf.main.AdvancedLogFiles;
import alf.util.Log;
import alf.util.PlayerLog;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener {
	
	public AdvancedLogFiles plugin;
    
    public PlayerChat(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
    	
    	Player p = event.getPlayer();
    	Log l = new Log(plugin);
    	PlayerLog playerl = new PlayerLog(plugin);
    	
    	String message = plugin.getConfig().getString("log_formatting.player_chat");
    	
    	message = message.replace("%player%", p.getName());
    	message = message.replace("%playeruuid%", p.getUniqueId().toString());
    	// The chat text is inserted before %localtime% is replaced, so a player who types that
    	// token literally also has it filled in by the next step.
    	message = message.replace("%playermessage%", event.getMessage());
    	message = message.replace("%localtime%", l.getLocalTime());
    	
    	// Chat cancelled by another listener is not logged.
    	if (!event.isCancelled()){
    		
    		l.writeToLog(message);
    		playerl.writeToLog("[" + l.getCorrectDate() + "] " + message, p);
    			
    	}  
    }
}
