/*
 * Plugin entry point that registers the stack and countdown executors on enable. It uses one
 * TeleportBowListener both as event listener and teleportbow executor, so both share its list of
 * activated players.
 */
package me.teldeno.commandpack_1;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    public static String name = "§e[§bCommandPack_1§e]§d";

    @Override
    public void onEnable() {
	super.onEnable();
	getCommand("stack").setExecutor(new CommandStack());
	getCommand("countdown").setExecutor(new CommandCountdown(this));
	
	TeleportBowListener teleportBow = new TeleportBowListener();
	this.getServer().getPluginManager().registerEvents(teleportBow, this);
	this.getCommand("teleportbow").setExecutor(teleportBow);
    }

    @Override
    public void onDisable() {
	super.onDisable();
    }
}
