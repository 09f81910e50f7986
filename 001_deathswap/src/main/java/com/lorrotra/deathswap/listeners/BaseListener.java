/*
 * On construction, registers the listener's event handlers with Bukkit and keeps the plugin in a
 * static field shared by every instance.
 */
package com.lorrotra.deathswap.listeners;

import com.lorrotra.deathswap.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class BaseListener implements Listener
{
	static Main plugin;
	public BaseListener(Main plugin)
	{
		Bukkit.getPluginManager().registerEvents(this, plugin);
		BaseListener.plugin = plugin;
	}
}
