// Stand-in for the game server's plug-in API (not the real server): a player is about to teleport.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerEvent {

	public enum TeleportCause {
		UNKNOWN, CHORUS_FRUIT, COMMAND, END_GATEWAY, END_PORTAL, ENDER_PEARL, NETHER_PORTAL, PLUGIN, SPECTATE
	}

	private final Location to;
	private final TeleportCause cause;

	public PlayerTeleportEvent(Player player, Location to, TeleportCause cause) {
		super(player);
		this.to = to;
		this.cause = cause;
	}

	public Location getTo() {
		return to;
	}

	public TeleportCause getCause() {
		return cause;
	}
}
