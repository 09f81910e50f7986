/*
 * Base for the plugin's command executors: constructing one makes it the executor of the named
 * command and stores the plugin, through which both helpers send their messages.
 */
package com.lorrotra.deathswap.commands;

import com.lorrotra.deathswap.Main;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class BaseCommand implements CommandExecutor
{
	/**
	 * Static and shared by all commands; the last constructor call sets it.
	 */
	static Main plugin;

	public BaseCommand(Main plugin, String name)
	{
		plugin.getCommand(name).setExecutor(this);
		BaseCommand.plugin = plugin;
	}

	/**
	 * Returns the plugin's boolean unchanged, so an onCommand can end with return feedback(...).
	 */
	public boolean feedback(CommandSender sender, String message)
	{
		return plugin.feedback(sender, message);
	}

	public boolean error(CommandSender sender, String message)
	{
		return plugin.error(sender, message);
	}
}
