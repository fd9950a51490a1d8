/*
 * Appends lines to one text file per player under plugins/AdvancedLogFiles/playerlogs, but only
 * while create_player_files is true. The file is named by the player's UUID when use_uuid is true
 * and by the player's current name otherwise, and the same choice names the file in error
 * messages. writeToLog creates the folder and file first, then appends. The static plugin and
 * Methods work only after the constructor has run.
 */
package alf.util;

import alf.main.AdvancedLogFiles;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class PlayerLog implements Listener {
	
	public static AdvancedLogFiles plugin;

	public PlayerLog(AdvancedLogFiles plugin){
        // Also sets the plugin on the shared static Methods, which is built before any plugin is
        // known.
        PlayerLog.plugin = plugin;
        methods.plugin = plugin;
    }
	
	static Methods methods = new Methods(plugin);
	static Values values = new Values();
	
	public void writeToLog(String message, Player player) {
		// createLog checks create_player_files itself, so with that option off nothing is created
		// or written.
		createLog(player);
		if(plugin.getConfig().getBoolean("create_player_files")) {
			if(plugin.getConfig().getBoolean("use_uuid")) {
				// Naming by UUID keeps one file per account across renames, while name-based files
				// start a new file when a player's name changes.
				File fileUUID = new File("plugins/AdvancedLogFiles/playerlogs/" + player.getUniqueId().toString() + ".txt");
				writeText(fileUUID, message, player);
			} else {
				File fileName = new File("plugins/AdvancedLogFiles/playerlogs/" + player.getName() + ".txt");
				writeText(fileName, message, player);
			}
		}
	}
	
	private void writeText(File file, String message, Player player) {
		try {
			// Append mode keeps the player's earlier lines; the writer is closed after each
			// message.
			FileWriter fw = new FileWriter(file, true);
			PrintWriter pw = new PrintWriter(fw);
			pw.println(message);
			pw.flush();
			pw.close();
		} catch (IOException e) {
			if(plugin.getConfig().getBoolean("use_uuid")) {
				methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem writing to log file §4" + player.getUniqueId().toString() + ".txt", true);
			} else {
				methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem writing to log file §4" + player.getName() + ".txt", true);
			}
			e.printStackTrace();
		}
	}
	
	private void createLog(Player player) {
		if(plugin.getConfig().getBoolean("create_player_files")) {
			if(!values.FOLDER_PLAYER_LOGS.exists()) {
				values.FOLDER_PLAYER_LOGS.mkdir();
			}
			if(plugin.getConfig().getBoolean("use_uuid")) {
				File fileUUID = new File("plugins/AdvancedLogFiles/playerlogs/" + player.getUniqueId().toString() + ".txt");
				createLogFile(fileUUID, player);
			} else {
				File file = new File("plugins/AdvancedLogFiles/playerlogs/" + player.getName() + ".txt");
				createLogFile(file, player);
			}
		}
	}
	
	private void createLogFile(File file, Player player) {
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				if(plugin.getConfig().getBoolean("use_uuid")) {
					methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem creating the log file §4" + player.getUniqueId().toString() + ".txt", true);
				} else {
					methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem creating the log file §4" + player.getName() + ".txt", true);
				}
				e.printStackTrace();
			}
		}
	}

}
