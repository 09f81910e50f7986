/*
 * Base for tab completers. The constructor attaches the instance to the plugin command of the
 * given name and stores the plugin statically. The command must be declared in plugin.yml, because
 * getCommand returns null otherwise.
 */
package com.lorrotra.deathswap.tabcompleters;

import com.lorrotra.deathswap.Main;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public abstract class BaseTabCompleter implements TabCompleter
{
	static Main plugin;

	public BaseTabCompleter(Main plugin, String name)
	{
		plugin.getCommand(name).setTabCompleter(this);
		BaseTabCompleter.plugin = plugin;
	}

	@Override
	public abstract List<String> onTabComplete(CommandSender sender, Command command, String s, String[] strings);
}
