// Stand-in for the Bukkit API and a server; main plays the console lines in README.md.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static Map<String, Player> players;

    private static BukkitScheduler scheduler;

    // Each player's arrows in flight, oldest first.
    private static Map<String, Queue<Entity>> arrows;

    public static BukkitScheduler getScheduler() {
	return scheduler;
    }

    /**
     * Only players receive this here, while Bukkit also sends broadcasts to the console.
     */
    public static void broadcastMessage(String message) {
	for (Player p : players.values()) {
	    p.sendMessage(message);
	}
    }

    public static Collection<Player> getOnlinePlayers() {
	return players.values();
    }

    public static Player getPlayer(UUID id) {
	return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    /**
     * Only arrows still in flight are found here, while Bukkit looks up any entity on the server.
     */
    public static Entity getEntity(UUID id) {
	return arrows.values().stream().flatMap(Queue::stream).filter(a -> a.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static void main(String[] args) throws Exception {
	players = new LinkedHashMap<>();
	scheduler = new BukkitScheduler();
	Map<String, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
	var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
	((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
	plugin.onEnable();
	var events = plugin.getServer().getPluginManager();
	var console = new ConsoleCommandSender();
	arrows = new HashMap<>();
	Scanner in = new Scanner(System.in, "UTF-8");
	while (in.hasNextLine()) {
	    String[] w = in.nextLine().split(" ");
	    switch (w[0]) {
	    case "join" -> players.put(w[1], new Player(w[1], Arrays.asList(w).subList(4, w.length),
		    new ItemStack(Integer.parseInt(w[2]), Integer.parseInt(w[3]))));
	    case "tick" -> scheduler.tick(Integer.parseInt(w[1]));
	    case "shoot" -> {
		Entity arrow = new Entity();
		arrows.computeIfAbsent(w[1], k -> new ArrayDeque<>()).add(arrow);
		events.callEvent(new EntityShootBowEvent(players.get(w[1]), arrow));
	    }
	    case "hit" -> {
		Entity arrow = arrows.get(w[1]).remove();
		arrow.teleport(new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
		events.callEvent(new ProjectileHitEvent(arrow));
	    }
	    case "fall" -> arrows.get(w[1]).remove();
	    case "quit" -> players.remove(w[1]);
	    default -> {
		String label = w[1].substring(1);
		var sender = w[0].equals("console") ? console : players.get(w[0]);
		plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
	    }
	    }
	}
	plugin.onDisable();
    }
}
