/*
 * Runs a countdown command. After checking permission and whether a countdown is already active,
 * it parses one seconds argument and schedules a repeating task. Each run of the task broadcasts
 * the remaining count. At zero it picks a random online player, clears the running flag and
 * cancels itself by its stored id. The started flag and id are shared between the command handler
 * and that task.
 */
package me.teldeno.commandpack_1;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandCountdown implements CommandExecutor {

    public static final String PERM = "commandpack_1.countdown";

    private Main main;

    public CommandCountdown(Main m) {
	this.main = m;
    }

    public final Random rd = new Random();

    public int id;
    
    /**
     * Set before scheduling and cleared only inside the task, so a second countdown is refused
     * while one is running.
     */
    boolean started = false;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdName, String[] args) { // entgegennehmen
	// der
	// Befehle
	if (!sender.hasPermission(PERM)) {
	    sender.sendMessage(Main.name + "§bNo Permission");
	    return true;
	}
	if(started) {
	    sender.sendMessage(Main.name + "§4The countdown is currently running");
	    return true;
	}
	if (args.length == 1) { // if there is a argument
	    try {
		final int seconds = Integer.parseInt(args[0]);
		// Accepts 0 to 300 inclusive; with 0 the very first run selects a player instead of
		// broadcasting a number.
		if (seconds < 0 || seconds > 300) {
		    sender.sendMessage(Main.name + "§4Number between 0 and 300");
		}
		else {
		    started = true;
		    // Delay and period are both 20 ticks; the returned id is kept so the task can cancel
		    // itself. For example, "3" broadcasts 3, 2 and 1 on successive runs and selects a
		    // player on the fourth.
		    id = Bukkit.getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {
			int sec = seconds;
			@Override
			public void run() {
			   if(sec != 0) {
			       Bukkit.broadcastMessage("§b" + sec);
			       sec--;
			   }
			   else {
			       final Collection<? extends Player> players = Bukkit.getOnlinePlayers();
			       if (!players.isEmpty()) { // nobody can be selected without online players
				   Iterator<? extends Player> iterator = players.iterator();
				   // Skips a random count in [0, size) of players, so the next element is the
				   // pick; with 4 players and zahl 2, the third player is chosen.
				   int zahl = rd.nextInt(players.size());
				   for(int i = 0; i < zahl; i++) {
				       iterator.next();
				   }
				   Bukkit.broadcastMessage(Main.name + iterator.next().getName() + " is the selected player");
			       }
			       // Cleared before cancelling so the command accepts a new countdown afterwards.
			       started = false;
			       Bukkit.getScheduler().cancelTask(id);
			   }
			}
		    }, 20, 20);
		}
	    } catch (NumberFormatException exception) {
		sender.sendMessage(Main.name + "§4Number couldn't be parsed");
		this.sendHelp(sender);
	    }
	} else {
	    this.sendHelp(sender);
	}
	return true;
    }

    public void sendHelp(CommandSender send) {
	send.sendMessage(Main.name + "§b/countdown (seconds)");
    }

}
