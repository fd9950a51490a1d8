// Stand-in for the game server's plug-in API (not the real server): an enchantment, known by its numeric id.
package org.bukkit.enchantments;

public class Enchantment {

	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
