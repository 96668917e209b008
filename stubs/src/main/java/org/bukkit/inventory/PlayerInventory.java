// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final String owner;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String owner) { this.owner = owner; }

	/**
	 * Appends without stacking or slot limits, unlike Bukkit.
	 */
	public void addItem(ItemStack... stacks) { items.addAll(Arrays.asList(stacks)); show(); }
	public void clear() { items.clear(); show(); }

	private void show() { System.out.println(owner + " holds " + items); }
}
