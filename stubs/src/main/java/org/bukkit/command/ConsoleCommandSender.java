// Stand-in for the game server's plug-in API (not the real server): the server console, which prints to standard output.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
