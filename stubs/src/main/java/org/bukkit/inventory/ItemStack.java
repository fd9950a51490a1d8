// Stand-in for the game server's plug-in API (not the real server): a stack of items.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private final Map<Enchantment, Integer> enchantments;

	/** durability is the damage taken; enchantments maps each enchantment to its level. */
	public ItemStack(Material type, int amount, short durability, Map<Enchantment, Integer> enchantments) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
		this.enchantments = enchantments;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}
}
