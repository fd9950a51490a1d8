// Stand-in for the game server's plug-in API (not the real server): a command that a plug-in declares.
package org.bukkit.command;

public abstract class Command {
}
