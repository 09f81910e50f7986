// Stand-in for Bukkit's scheduler: runs each task on the tick it is due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	final List<BukkitRunnable> tasks = new ArrayList<>();
	private long now;

	void schedule(BukkitRunnable task, long delay)
	{
		task.due = now + Math.max(1, delay);
		tasks.add(task);
	}

	public void cancelTasks(JavaPlugin plugin)
	{
		tasks.removeIf(task -> task.plugin == plugin);
	}

	public void tick(int ticks)
	{
		for (; ticks > 0; ticks--)
		{
			now++;
			for (BukkitRunnable task : new ArrayList<>(tasks))
				if (task.due == now && tasks.contains(task))
				{
					if (task.period > 0)
						task.due += task.period;
					else
						tasks.remove(task);
					// An exception here ends the tick, unlike Bukkit, which logs it and goes on.
					task.run();
				}
		}
	}
}
