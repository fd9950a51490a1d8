// Stand-in for the game server's plug-in API (not the real server): the server that is running.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
}
