package alf;

import alf.main.AdvancedLogFiles;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Runs the plug-in in the stand-in server as the server does, from an empty plugins/ folder in
 * the tests' working folder, with the console's output kept.
 */
public class TestServer {
	
	public static final File DATA = new File("plugins/AdvancedLogFiles");
	public static final String UUID_TEXT = "00000000-0000-0000-0000-00000000abcd";
	
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	public final Server server = new Server();
	public final World world = new World("world");
	public final Player player = new Player("Steve", UUID.fromString(UUID_TEXT), new Location(world, 1.5, 64, -2.5));
	public final AdvancedLogFiles plugin;
	
	/** With settings, config.yml is in place before the start, each pair replacing a text by another. */
	public TestServer(String... settings) throws Exception {
		System.setOut(new PrintStream(console, true, "UTF-8"));
		if (new File("plugins").exists()) {
			Files.walk(new File("plugins").toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		if (settings.length > 0) {
			DATA.mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, new File(DATA, "config.yml").toPath());
			}
			edit(settings);
		}
		player.permissions.add("advancedlogfiles.command");
		plugin = (AdvancedLogFiles) server.loadPlugin(getClass().getClassLoader());
		plugin.onEnable();
	}
	
	/** Replaces, in config.yml on disk, each first text of a pair by the second. */
	public void edit(String... settings) {
		String config = read("config.yml");
		for (int i = 0; i < settings.length; i += 2) {
			if (!config.contains(settings[i])) {
				throw new IllegalArgumentException("config.yml lacks " + settings[i]);
			}
			config = config.replace(settings[i], settings[i + 1]);
		}
		try {
			Files.write(new File(DATA, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void fire(Event event) {
		server.getPluginManager().callEvent(event);
	}
	
	/** A file under plugins/AdvancedLogFiles. */
	public static String read(String path) {
		try {
			return new String(Files.readAllBytes(new File(DATA, path).toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public String mainLog() {
		return read("logs/log.txt");
	}
	
	public String console() {
		return new String(console.toByteArray(), StandardCharsets.UTF_8);
	}
	
}
