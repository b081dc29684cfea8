// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class BukkitScheduler {

    private final Map<Integer, Runnable> tasks = new TreeMap<>();

    private int lastId;

    private long tick;

    public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
	long first = tick + delay;
	tasks.put(++lastId, () -> {
	    if (tick >= first && (tick - first) % period == 0) {
		task.run();
	    }
	});
	return lastId;
    }

    public void cancelTask(int id) {
	tasks.remove(id);
    }

    public void tick(int ticks) {
	for (; ticks > 0; ticks--) {
	    tick++;
	    for (Runnable task : new ArrayList<>(tasks.values())) {
		task.run();
	    }
	}
    }
}
