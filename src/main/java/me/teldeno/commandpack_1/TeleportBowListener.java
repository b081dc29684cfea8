/*
 * Teleports players to where their arrow lands once they have toggled the teleportbow command and
 * hold its permission. onCommand adds the player to an instance list or removes them from it.
 * onLaunch records the arrow's UUID against the shooter's UUID in a static map. onHit looks up the
 * arrow, teleports the shooter one block above the impact point and drops the entry.
 */
package me.teldeno.commandpack_1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

public class TeleportBowListener implements Listener, CommandExecutor {

    /**
     * Arrow UUID to shooter UUID; an entry lasts until its arrow hits or is found missing during a
     * later launch.
     */
    private static HashMap<UUID, UUID> map = new HashMap<UUID, UUID>();

    private List<Player> list = new ArrayList<Player>();

    @EventHandler
    public void onHit(ProjectileHitEvent e) {
	Entity arrow = e.getEntity();
	if (map.containsKey(arrow.getUniqueId())) {
	    Player p = Bukkit.getPlayer(map.get(arrow.getUniqueId()));
	    if (p != null) { // the shooter may have left the server
		// Raised one block so the player arrives above the spot the arrow struck.
		Location loc = arrow.getLocation().add(0D, 1D, 0D);
		p.teleport(loc);
	    }
	    // Removed even when the shooter is offline, so entries for finished arrows never
	    // accumulate.
	    map.remove(arrow.getUniqueId());
	}
    }

    @EventHandler
    public void onLaunch(EntityShootBowEvent e) {
	if (!(e.getEntity() instanceof Player)) {
	    return;
	}
	Player p = (Player) e.getEntity();
	if (!(p.hasPermission("commandpack_1.teleportbow") && list.contains(p))) {
	    return;
	}
	try {
	    Iterator<UUID> it = map.keySet().iterator();
	    if (!map.isEmpty()) {
		// only one teleport arrow per player at a time
		while (it.hasNext()) {
		    UUID uuid = it.next();
		    // The arrow entity no longer exists, so its entry is pruned and does not block that
		    // shooter's next shot.
		    if (Bukkit.getEntity(uuid) == null) { // gone without a hit
			it.remove();
		    } else if (map.get(uuid).equals(p.getUniqueId())) {
			return;
		    }
		}
	    }
	    // Reached only when the shooter has no tracked arrow still in the world.
	    map.put(e.getProjectile().getUniqueId(), p.getUniqueId());
	} catch (NullPointerException ex) {
	}
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdName, String[] args) { // entgegennehmen der
												 // Befehle
	if (sender.hasPermission("commandpack_1.teleportbow")) { // if he has the permission
		if (!(sender instanceof Player) || sender instanceof ConsoleCommandSender) { // only players can use the bow
		    sender.sendMessage("Only for players!");
		    return true;
		}
		Player p = (Player) sender;
		// The command toggles: a second use turns the bow off for this player.
		if (list.contains(p)) { // if he already got this bow
		    list.remove(p);
		    p.sendMessage(Main.name + "Deactivated TeleportBow");
		} else {
		    list.add(p);
		    p.sendMessage(Main.name + "Activated TeleportBow, You can now use the telport bow, shoot a arrow!");
		}
	}
	return true;
    }
}
