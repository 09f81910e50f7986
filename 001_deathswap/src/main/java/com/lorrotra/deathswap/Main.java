/*
 * Plugin entry point. onEnable loads the config, registers the /ds command handler and creates the
 * single Game that the handler reaches through the public game field. The remaining methods send
 * coloured, plugin-prefixed messages either to the console or to a given sender.
 */
package com.lorrotra.deathswap;

import com.lorrotra.deathswap.commands.CmdDS;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Built once per instance as gold plugin name plus a colon, then placed in front of every
	 * message.
	 */
	private String prefix = ChatColor.GOLD + this.getName() + ":";
	FileConfiguration config = null;

	public Game game;


	public void onEnable()
	{
		saveDefaultConfig();
		config = getConfig();

		// The handler reads plugin.game only when a command runs, so creating Game afterwards
		// still works.
		new CmdDS(this);

		game = new Game(this);
	}

	//======================================================================================
	//                              Shortcuts for MSG
	//=====================================================================================
	public boolean feedback(String message)
	{
		return feedback(getServer().getConsoleSender(), message);
	}
	public boolean important(String message)
	{
		return important(getServer().getConsoleSender(), message);
	}
	public boolean error(String message)
	{
		return error(getServer().getConsoleSender(), message);
	}
	//=====================================================================================
	//                              Shortcuts for MSG
	//=====================================================================================
	public boolean feedback(CommandSender sender, String message)
	{
		sender.sendMessage(prefix + ChatColor.GRAY + message);
		return true;
	}
	public boolean important(CommandSender sender, String message)
	{
		sender.sendMessage(prefix + ChatColor.AQUA + message);
		return true;
	}

	public boolean error(CommandSender sender, String message)
	{
		sender.sendMessage(prefix + ChatColor.RED + message);
		return true;
	}

	public void debug(String message)
	{
		// Debug output appears only when the config's "debug" key is true, and it always goes to
		// the console.
		if (config.getBoolean("debug"))
			getServer().getConsoleSender().sendMessage(prefix + ChatColor.YELLOW + message);
	}
}
