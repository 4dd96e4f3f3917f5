// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private record Task(Runnable task, long first, long period) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private long now;

	/**
	 * Returns no task id, unlike Bukkit's int-returning method.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, now + delay, period));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++, now++)
			for (Task t : new ArrayList<>(tasks))
				if (now >= t.first && (now - t.first) % t.period == 0)
					t.task.run();
	}
}
