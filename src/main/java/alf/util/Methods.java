/*
 * Shared helpers for the plugin. They cover config loading and option lookup, console output
 * filtered by the debug and color options, and chat replies for the reload, copy-config and help
 * actions. They also turn teleport causes and item enchantments into readable text for log lines.
 * Every method reads the plugin field, so it must be set before use; Log and PlayerLog set it on
 * their static instance in their constructors. Centered chat lines are padded with spaces based on
 * per-character widths from DefaultFontInfo.
 */
package alf.util;

import alf.main.AdvancedLogFiles;

import com.google.common.io.Files;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;

public class Methods {
	
	public AdvancedLogFiles plugin;

	public Methods(AdvancedLogFiles plugin){
        this.plugin = plugin;
    }
	
	Values values = new Values();
	
	// Creates a copy of the config.yml file using Google's Guava API.
	
	public void createConfigCopy(Player player) {
		try {
			Files.copy(values.FILE_CONFIG, values.FILE_CONFIG_COPY);
			// The reply text is messages.command_copyconfig from the loaded config, with its &
			// codes translated.
			player.sendMessage(colorize(plugin.getConfig().getString("messages.command_copyconfig")));
		} catch (IOException e) {
			sendConsoleMessage(values.STRING_PREFIX + "§cThere was an error when copying §4config.yml §cto §4config_copy.yml", true);
			player.sendMessage(values.STRING_PREFIX + "§cThere was an error when copying §4config.yml §cto §4config_copy.yml§c\nCheck the console for more information.");
			e.printStackTrace();
		}
	}
	
	// Reads the config file from disk, puts it in force and sends the reload message.
	
	public void performPluginReload(Player player) {
		try {
			// The file is parsed afresh for the reply text, and reloadConfig puts its values in
			// force for plugin.getConfig().
			plugin.reloadConfig();
			FileConfiguration config = YamlConfiguration.loadConfiguration(values.FILE_CONFIG);
			player.sendMessage(colorize(config.getString("messages.command_reload")));
		} catch (Exception e) {
			sendConsoleMessage(values.STRING_PREFIX + "§cThere was an error when reloading the configuration file(s)", true);
			player.sendMessage(values.STRING_PREFIX + "§cThere was an error when reloading the configuration file(s)...\nCheck the console for more information.");
			e.printStackTrace();
		}
	}
	
	// Translates '&' color codes using ChatColor.
	
	public String colorize(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
	
	// The help message that gets sent.
	
	public void sendWrongArgsMessage(Player player) {
		sendCenteredMessage(player, "§8§m---§7§m-----§8§m-----§7§m-----§8§m-----§7§m-----§8§m-----§7§m-----§8§m-----§7§m-----§8§m---");
		sendCenteredMessage(player, "§eAdvancedLogFiles §7- §bby ExampleDev");
		sendCenteredMessage(player, "§8[§bVersion: §a" + plugin.getDescription().getVersion() + "§8]");
		sendCenteredMessage(player, "");
		sendCenteredMessage(player, "§7- §6/alm reload §7» §6Reloads the configuration file(s)");
		sendCenteredMessage(player, "§7- §6/alm copyconfig §7» §6Makes a copy of your config.yml");
		sendCenteredMessage(player, "§8§m---§7§m-----§8§m-----§7§m-----§8§m-----§7§m-----§8§m-----§7§m-----§8§m-----§7§m-----§8§m---");
	}
	
	public void sendCenteredMessage(Player player, String message) {
		// Null or empty input sends an empty line and skips the width measurement.
		if(message == null || message.equals("")) {
			player.sendMessage("");
			return;
		}
		message = ChatColor.translateAlternateColorCodes('&', message);

		int messagePxSize = 0;
		boolean previousCode = false;
		boolean isBold = false;

		// Measures the visible width in pixels. A '§' marks the next character as a format code,
		// which is not measured and turns bold on only for l or L, so any other code turns bold
		// off. Every visible character adds its normal or bold width plus one pixel of spacing.
		for(char c : message.toCharArray()) {
			if(c == '§') {
				previousCode = true;
			} else if(previousCode == true) {
				previousCode = false;
				isBold = c == 'l' || c == 'L';
			} else {
				DefaultFontInfo dFI = DefaultFontInfo.getDefaultFontInfo(c);
				messagePxSize += isBold ? dFI.getBoldLength() : dFI.getLength();
				messagePxSize++;
			}
		}

		// 154 serves as the pixel centre of the chat line, so the text is shifted right by the
		// centre minus half its width; a 100 px message needs 154 - 50 = 104 px. Each space counts
		// as its width plus one, and whole spaces are added until the shift is reached, e.g. 26
		// spaces if spaceLength were 4. A message wider than 308 px gets no padding.
		int halvedMessageSize = messagePxSize / 2;
		int toCompensate = 154 - halvedMessageSize;
		int spaceLength = DefaultFontInfo.SPACE.getLength() + 1;
		int compensated = 0;
		StringBuilder sb = new StringBuilder();
		while(compensated < toCompensate) {
			sb.append(" ");
			compensated += spaceLength;
		}
		player.sendMessage(sb.toString() + message);
	}
	
	// Sends a plugin-related message to the console.
	
	public void sendConsoleMessage(String message, boolean forced) {
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		// Forced messages always reach the console, while other messages appear only when
		// enable_debug_messages is true; in both cases use_console_colors decides whether codes
		// are kept.
		if(forced) {
			if(plugin.getConfig().getBoolean("use_console_colors")) {
				console.sendMessage(message);
			} else {
				// Only the color codes §1 to §9 and §a to §f are stripped; §0 and format codes
				// such as §l stay in the text.
				message = message.replace("§a", "").replace("§b", "").replace("§c", "").replace("§d", "")
				.replace("§e", "").replace("§f", "").replace("§1", "").replace("§2", "").replace("§3", "")
				.replace("§4", "").replace("§5", "").replace("§6", "").replace("§7", "").replace("§8", "")
				.replace("§9", "");
				console.sendMessage(message);
			}
		} else {
			if(plugin.getConfig().getBoolean("enable_debug_messages")) {
				if(plugin.getConfig().getBoolean("use_console_colors")) {
					console.sendMessage(message);
				} else {
					message = message.replace("§a", "").replace("§b", "").replace("§c", "").replace("§d", "")
					.replace("§e", "").replace("§f", "").replace("§1", "").replace("§2", "").replace("§3", "")
					.replace("§4", "").replace("§5", "").replace("§6", "").replace("§7", "").replace("§8", "")
					.replace("§9", "");
					console.sendMessage(message);
				}
			}
		}
	}
	
	// Converts "enum TeleportCause" into a String/readable format.
	
	public String getTeleportReason(TeleportCause cause) {
		// A cause not listed below leaves the result as an empty string.
		String reason = "";
		if(cause.equals(TeleportCause.UNKNOWN)) reason = "Unknown (maybe teleportation from a plugin command?)";
		if(cause.equals(TeleportCause.CHORUS_FRUIT)) reason = "Chorus Fruit";
		if(cause.equals(TeleportCause.COMMAND)) reason = "Command";
		if(cause.equals(TeleportCause.END_GATEWAY)) reason = "End Gateway";
		if(cause.equals(TeleportCause.END_PORTAL)) reason = "End Portal";
		if(cause.equals(TeleportCause.ENDER_PEARL)) reason = "Ender Pearl";
		if(cause.equals(TeleportCause.NETHER_PORTAL)) reason = "Nether Portal";
		if(cause.equals(TeleportCause.PLUGIN)) reason = "Plugin";
		if(cause.equals(TeleportCause.SPECTATE)) reason = "Spectate";
		return reason;
	}
	
	public ArrayList<String> getEnchantments(ItemStack item) {
		ArrayList<String> enchanmentsList = new ArrayList<String>();
		Map<Enchantment, Integer> enchantmentsMap = item.getEnchantments();
		for(Enchantment e : enchantmentsMap.keySet()) {
			String enchantmentName = "";
			// Maps the numeric enchantment id to a lowercase name; an id with no case keeps an
			// empty name, so its entry is just a space and the level.
			switch (e.getId()) {
			case 0: enchantmentName = "protection";
				break;
			case 1: enchantmentName = "fire_protection";
				break;
			case 2: enchantmentName = "feather_falling";
				break;
			case 3: enchantmentName = "blast_protection";
				break;
			case 4: enchantmentName = "projectile_protection";
				break;
			case 5: enchantmentName = "respiration";
				break;
			case 6: enchantmentName = "aqua_affinity";
				break;
			case 7: enchantmentName = "thorns";
				break;
			case 8: enchantmentName = "depth_strider";
				break;
			case 9: enchantmentName = "frost_walker";
				break;
			case 16: enchantmentName = "sharpness";
				break;
			case 17: enchantmentName = "smite";
				break;
			case 18: enchantmentName = "bane_of_arthropods";
				break;
			case 19: enchantmentName = "knockback";
				break;
			case 20: enchantmentName = "fire_aspect";
				break;
			case 21: enchantmentName = "looting";
				break;
			case 32: enchantmentName = "efficiency";
				break;
			case 33: enchantmentName = "silk_touch";
				break;
			case 34: enchantmentName = "unbreaking";
				break;
			case 35: enchantmentName = "fortune";
				break;
			case 48: enchantmentName = "power";
				break;
			case 49: enchantmentName = "punch";
				break;
			case 50: enchantmentName = "flame";
				break;
			case 51: enchantmentName = "infinity";
				break;
			case 61: enchantmentName = "luck_of_the_sea";
				break;
			case 62: enchantmentName = "lure";
				break;
			case 70: enchantmentName = "mending";
				break;
			}
			// Each entry is the name, a space and the level, so sharpness at level 5 becomes
			// "sharpness 5"; the order follows the map's key set.
			enchanmentsList.add(enchantmentName + " " + enchantmentsMap.get(e));
		}
		return enchanmentsList;
	}
	
	public boolean checkValue(String path) {
		// Reads the boolean at log.<path>, so checkValue("player_chat") checks log.player_chat; a
		// missing key reads as false.
		if(plugin.getConfig().getBoolean("log." + path) == true) {
			return true;
		}
		return false;
	}
	
	public void loadConfig() {
		// Writes the bundled default config.yml to the data folder only when no config file exists
		// there, so existing settings stay as they are.
		plugin.saveDefaultConfig();
	}
	
}
