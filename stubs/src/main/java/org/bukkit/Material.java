// Stand-in for the game server's plug-in API (not the real server): the kinds of block and item that the start and the tests use.
package org.bukkit;

public enum Material {
	STONE, DIAMOND_SWORD
}
