package alf.util;

import java.io.File;

/**
 * The fixed texts and paths every part reads: the prefix of each message, the console lines of
 * start and stop, and the files and folders under plugins/AdvancedLogFiles.
 */
public class Values {
	
	public final String STRING_PREFIX = "§8[§6AdvancedLogFiles§8] ";
	public final String STRING_CONSOLE_STARTUP = STRING_PREFIX + "§7Starting up...";
	public final String STRING_CONSOLE_LOADING_CONFIG = STRING_PREFIX + "§7Loading the configuration...";
	public final String STRING_CONSOLE_LOADING_COMMANDS = STRING_PREFIX + "§7Loading the commands...";
	public final String STRING_CONSOLE_LOADING_LISTENERS = STRING_PREFIX + "§7Loading the listeners...";
	public final String STRING_CONSOLE_STARTUP_FINISHED = STRING_PREFIX + "§aStarted!";
	public final String STRING_CONSOLE_SHUTDOWN = STRING_PREFIX + "§7Shutting down...";
	public final String STRING_CONSOLE_SHUTDOWN_FINISHED = STRING_PREFIX + "§aShut down!";
	
	public final File FILE_CONFIG = new File("plugins/AdvancedLogFiles/config.yml");
	public final File FILE_CONFIG_COPY = new File("plugins/AdvancedLogFiles/config_copy.yml");
	public final File FOLDER_LOGS = new File("plugins/AdvancedLogFiles/logs");
	public final File FOLDER_PLAYER_LOGS = new File("plugins/AdvancedLogFiles/playerlogs");
	
}
