// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class ItemStack {

    private int amount;

    /**
     * Set by the constructor here, while Bukkit derives it from the item's material.
     */
    private final int maxStackSize;

    public ItemStack(int amount, int maxStackSize) {
	this.amount = amount;
	this.maxStackSize = maxStackSize;
    }

    public int getAmount() {
	return amount;
    }

    public void setAmount(int amount) {
	this.amount = amount;
    }

    public int getMaxStackSize() {
	return maxStackSize;
    }
}
