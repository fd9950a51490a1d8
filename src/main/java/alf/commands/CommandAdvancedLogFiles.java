/*
 * Lets players run the plugin's command with a subcommand: a player holding the permission named
 * in the config can use reload or copyconfig, and both are handed to Methods. Any other word or
 * argument count, a missing permission, or a non-player sender gets a message instead.
 */
package alf.commands;

import alf.main.AdvancedLogFiles;
import alf.util.Methods;
import alf.util.Values;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandAdvancedLogFiles implements CommandExecutor {

	public AdvancedLogFiles plugin;
	
	public CommandAdvancedLogFiles(AdvancedLogFiles plugin) {
        this.plugin = plugin;
    }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Values v = new Values();
		Methods m = new Methods(plugin);
		
		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
			// The permission node is not a fixed string; it is read from the config each time the
			// command runs.
			if (p.hasPermission(plugin.getConfig().getString("permissions.command_advancedlogfiles"))) {
				
				// Exactly one argument is accepted, so no arguments and two or more both end at
				// the wrong-arguments message.
				if (args.length == 1) {
					
					// reload
					if (args[0].equalsIgnoreCase("reload")) {
						
						m.performPluginReload(p);
						
					// copyconfig
					} else if (args[0].equalsIgnoreCase("copyconfig")) {
						
						m.createConfigCopy(p);
						
					// other args
					} else {
						
						m.sendWrongArgsMessage(p);
						
					}
					
				// wrong amount of args
				} else {
					
					m.sendWrongArgsMessage(p);
					
				}
				
			// no permission
			} else {
				
				p.sendMessage(m.colorize(plugin.getConfig().getString("messages.command_no_permission")));
				
			}
			
		// sender is not instance of player
		} else {
			
			m.sendConsoleMessage(v.STRING_PREFIX + "§cYou have to be a player to be able to execute /advancedlogfiles", true);
			
		}
		
		// Every branch returns true, so Bukkit treats the command as handled and never shows the
		// plugin.yml usage text; the messages above report errors.
		return true;
	}

}
