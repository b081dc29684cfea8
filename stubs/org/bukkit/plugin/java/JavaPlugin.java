// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

    public final Map<String, Command> commands = new HashMap<>();

    private final Server server = new Server();

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
	// Looks up the public map; Bukkit reads plugin.yml commands.
	return commands.get(name);
    }

    public Server getServer() {
	return server;
    }
}
