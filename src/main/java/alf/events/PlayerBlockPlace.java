/*
 * Logs every block a player places. The player_blockplace config template is filled with the
 * player's name and UUID, the placed block's type, world and whole-block coordinates, and the
 * local time. It is then written to the shared log and, behind a bracketed date, to the placing
 * player's own log.
 */
package alf.events;

import alf.main.AdvancedLogFiles;
import alf.util.Log;
import alf.util.PlayerLog;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlayerBlockPlace implements Listener {
	
	public AdvancedLogFiles plugin;
    
    public PlayerBlockPlace(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
    	
    	Player p = event.getPlayer();
    	Log l = new Log(plugin);
    	PlayerLog playerl = new PlayerLog(plugin);
    	
    	// A missing key yields null, and the replace calls below would then fail.
    	String message = plugin.getConfig().getString("log_formatting.player_blockplace");
    	
    	message = message.replace("%player%", p.getName());
    	message = message.replace("%playeruuid%", p.getUniqueId().toString());
    	// The type is the material's enum name, such as STONE.
    	message = message.replace("%block%", event.getBlock().getType().toString());
    	message = message.replace("%blockworld%", event.getBlock().getLocation().getWorld().getName());
    	message = message.replace("%blockx%", String.valueOf(event.getBlock().getX()));
    	message = message.replace("%blocky%", String.valueOf(event.getBlock().getY()));
    	message = message.replace("%blockz%", String.valueOf(event.getBlock().getZ()));
    	message = message.replace("%localtime%", l.getLocalTime());
    	
    	// A placement cancelled by an earlier listener is skipped, even though its message was
    	// already built.
    	if (!event.isCancelled()){
    		
    		l.writeToLog(message);
    		playerl.writeToLog("[" + l.getCorrectDate() + "] " + message, p);

    	}    
    }
}
