// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();

    private long tick;

    public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
	long first = tick + delay;
	tasks.add(() -> {
	    if (tick >= first && (tick - first) % period == 0) {
		task.run();
	    }
	});
	return tasks.size() - 1;
    }

    public void cancelTask(int id) {
	tasks.set(id, () -> {
	});
    }

    /**
     * Time advances only through this call, while in Bukkit the running server drives the ticks.
     */
    public void tick(int ticks) {
	for (; ticks > 0; ticks--) {
	    tick++;
	    for (int i = 0; i < tasks.size(); i++) {
		tasks.get(i).run();
	    }
	}
    }
}
