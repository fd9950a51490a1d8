// Stand-in for the game server's plug-in API (not the real server): a player on the server. What it is sent is printed and kept in messages.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

public class Player implements CommandSender {

	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final UUID uniqueId;
	private Location location;

	public Player(String name, UUID uniqueId, Location location) {
		this.name = name;
		this.uniqueId = uniqueId;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}

	/** What the player types: a line starting with '/' is a command, run unless its preprocess event is cancelled; any other is chat. */
	public void chat(String line) {
		if (!line.startsWith("/")) {
			Bukkit.getServer().getPluginManager().callEvent(new AsyncPlayerChatEvent(this, line));
			return;
		}
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, line);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			Bukkit.getServer().dispatchCommand(this, line.substring(1));
		}
	}

	/** The event sees the player still at the origin; the player then stands at the target, unless the event is cancelled. */
	public void teleport(Location to, TeleportCause cause) {
		PlayerTeleportEvent event = new PlayerTeleportEvent(this, to, cause);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			location = to;
		}
	}
}
