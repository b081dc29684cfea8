/*
 * Handles the stack command: after the permission check and a check that the sender is a player,
 * it sets the item in the player's hand to its maximum stack size and reports the new amount.
 */
package me.teldeno.commandpack_1;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandStack implements CommandExecutor {

    public static final String PERM = "commandpack_1.stack";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdName, String[] args) {
	// The permission is checked first, so a sender without it gets No Permission even when it is
	// not a player.
	if (!sender.hasPermission(PERM)) {
	    sender.sendMessage(Main.name + "§bNo Permission");
	    return true;
	}
	if (!(sender instanceof Player)) {
	    sender.sendMessage("Only for players!");
	    return true;
	}
	ItemStack item = ((Player) sender).getItemInHand();
	// For example, 3 items with a maximum of 16 become 16, and a stack above its maximum is
	// lowered to it.
	item.setAmount(item.getMaxStackSize());
	sender.sendMessage(Main.name + "§bYou now hold " + item.getAmount());
	return true;
    }
}
