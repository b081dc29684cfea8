// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {

    private final String name;

    private final List<String> permissions;

    private final ItemStack itemInHand;

    public Player(String name, List<String> permissions, ItemStack itemInHand) {
	this.name = name;
	this.permissions = permissions;
	this.itemInHand = itemInHand;
    }

    public String getName() {
	return name;
    }

    public ItemStack getItemInHand() {
	return itemInHand;
    }

    @Override
    public boolean hasPermission(String permission) {
	// Only checks the given list; Bukkit also weighs operator status, defaults and child
	// permissions.
	return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
	System.out.println(name + " sees " + message);
    }

    @Override
    public void teleport(Location location) {
	super.teleport(location);
	System.out.println(name + " is at " + location);
    }
}
