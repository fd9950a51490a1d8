// Stand-in for the game server's plug-in API (not the real server): loads a plug-in, knows its commands and runs typed command lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Creates the class that the loader's plugin.yml names as main, and knows its commands by name and alias. */
	public JavaPlugin loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		for (Map.Entry<String, List<String>> command : description.getCommands().entrySet()) {
			PluginCommand pluginCommand = new PluginCommand();
			commands.put(command.getKey(), pluginCommand);
			for (String alias : command.getValue()) {
				commands.put(alias, pluginCommand);
			}
		}
		return plugin;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Runs a command line typed without its slash; false when no command has its first word as name or alias. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
