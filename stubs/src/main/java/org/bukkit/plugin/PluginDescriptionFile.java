// Stand-in for the game server's plug-in API (not the real server): a plug-in's plugin.yml (name, version, main, commands with their aliases).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	/** Each command's name with its aliases. */
	@SuppressWarnings("unchecked")
	public Map<String, List<String>> getCommands() {
		Map<String, List<String>> commands = new LinkedHashMap<>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Collections.emptyMap());
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			Map<String, Object> properties = command.getValue() == null ? Collections.emptyMap() : command.getValue();
			commands.put(command.getKey(), (List<String>) properties.getOrDefault("aliases", Collections.emptyList()));
		}
		return commands;
	}
}
