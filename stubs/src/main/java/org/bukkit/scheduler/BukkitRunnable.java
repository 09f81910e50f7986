// Stand-in for Bukkit's BukkitRunnable: a task that the scheduler runs once or again every period.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
{
	JavaPlugin plugin;
	long due, period;

	public void runTaskLater(JavaPlugin plugin, long delay)
	{
		runTaskTimer(plugin, delay, 0);
	}

	public void runTaskTimer(JavaPlugin plugin, long delay, long period)
	{
		this.plugin = plugin;
		this.period = period;
		plugin.getServer().getScheduler().schedule(this, delay);
	}

	public void cancel()
	{
		plugin.getServer().getScheduler().tasks.remove(this);
	}
}
