/*
 * Bukkit plugin entry point that, on enable, makes sure a config file exists, writes an "enabled"
 * line to the shared log, sets the advancedlogfiles command executor and then registers one event
 * listener for each log.* option that is on. On disable it writes a "disabled" line. Progress
 * messages go through Methods and show only with debug messages enabled, while failures are forced
 * to the console. The config must be in place before anything reads it.
 */
package alf.main;

import alf.commands.CommandAdvancedLogFiles;
import alf.events.PlayerBlockBreak;
import alf.events.PlayerBlockPlace;
import alf.events.PlayerChat;
import alf.events.PlayerCommand;
import alf.events.PlayerDeath;
import alf.events.PlayerDrop;
import alf.events.PlayerJoin;
import alf.events.PlayerPickup;
import alf.events.PlayerQuit;
import alf.events.PlayerTeleport;
import alf.util.Log;
import alf.util.Methods;
import alf.util.Values;

import org.bukkit.plugin.java.JavaPlugin;

public class AdvancedLogFiles extends JavaPlugin {
	
	private Methods methods = new Methods(this);
	private Values values = new Values();
	/**
	 * Constructing Log also stores this plugin in Log's static field and in its static Methods,
	 * which every later writeToLog call needs.
	 */
	private Log log = new Log(this);

	@Override
	public void onEnable() {
		// Any exception from startup is reported as a forced console line with a stack trace
		// instead of reaching the server.
		try {
			loadPlugin();
		} catch (Exception e) {
			methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was an error enabling the plugin", true);
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDisable() {
		try {
			unloadPlugin();
		} catch (Exception e) {
			methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was an error disabling the plugin", true);
			e.printStackTrace();
		}
	}
	
	private void loadPlugin() {
		methods.sendConsoleMessage(values.STRING_CONSOLE_STARTUP, false);
		methods.sendConsoleMessage(values.STRING_CONSOLE_LOADING_CONFIG, false);
		// Must run before writeToLog and registerListeners, since both read options such as
		// use_global_log and log.* from the config.
		methods.loadConfig();
		log.writeToLog("[" + log.getLocalTime() + "] [AdvancedLogFiles] "+ " Version: " + getDescription().getVersion() + " enabled!");
		methods.sendConsoleMessage(values.STRING_CONSOLE_LOADING_COMMANDS, false);
		registerCommands();
		methods.sendConsoleMessage(values.STRING_CONSOLE_LOADING_LISTENERS, false);
		registerListeners();
		methods.sendConsoleMessage(values.STRING_CONSOLE_STARTUP_FINISHED, false);
	}
	
	private void unloadPlugin() {
		methods.sendConsoleMessage(values.STRING_CONSOLE_SHUTDOWN, false);
		log.writeToLog("[" + log.getLocalTime() + "] [AdvancedLogFiles] "+ " Version: " + getDescription().getVersion() + " disabled!");
		methods.sendConsoleMessage(values.STRING_CONSOLE_SHUTDOWN_FINISHED, false);
	}
	
	/**
	 * Each listener is registered only when its log.<key> option is true, so the set of listeners
	 * is fixed at enable time; changing those options later adds or removes no listeners here.
	 */
	private void registerListeners() {
		if(methods.checkValue("player_chat")) getServer().getPluginManager().registerEvents(new PlayerChat(this), this);
		if(methods.checkValue("player_command")) getServer().getPluginManager().registerEvents(new PlayerCommand(this), this);
		if(methods.checkValue("player_join")) getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
		if(methods.checkValue("player_quit")) getServer().getPluginManager().registerEvents(new PlayerQuit(this), this);
		if(methods.checkValue("player_blockbreak")) getServer().getPluginManager().registerEvents(new PlayerBlockBreak(this), this);
		if(methods.checkValue("player_blockplace")) getServer().getPluginManager().registerEvents(new PlayerBlockPlace(this), this);
		if(methods.checkValue("player_death")) getServer().getPluginManager().registerEvents(new PlayerDeath(this), this);
		if(methods.checkValue("player_itemdrop")) getServer().getPluginManager().registerEvents(new PlayerDrop(this), this);
		if(methods.checkValue("player_itempickup")) getServer().getPluginManager().registerEvents(new PlayerPickup(this), this);
		if(methods.checkValue("player_teleport")) getServer().getPluginManager().registerEvents(new PlayerTeleport(this), this);
	}
	
	private void registerCommands() {
		getCommand("advancedlogfiles").setExecutor(new CommandAdvancedLogFiles(this));
	}

}
