// Stand-in for the Bukkit API.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

    @Override
    public boolean hasPermission(String permission) {
	return true;
    }

    @Override
    public void sendMessage(String message) {
	// Prints to standard output, not Bukkit's server log.
	System.out.println(message);
    }
}
