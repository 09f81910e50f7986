/*
 * Handles /ds. "stop" ends the match, and two player names start a match between those online
 * players. A missing argument gets an error message, while any other count or a one-word argument
 * other than "stop" returns false, which makes Bukkit show the command's usage.
 */
package com.lorrotra.deathswap.commands;

import com.lorrotra.deathswap.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdDS extends BaseCommand
{
	public CmdDS(Main plugin)
	{
		super(plugin, "ds");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		switch (args.length)
		{
			case 0:
				return error(sender,"Input arguments");
			case 1:
				if (args[0].equals("stop"))
				{
					plugin.game.stopGame();
					return true;
				}
				break;
			case 2:
			{
				if (args.length != 2)
					return error(sender,"Input arguments [p1] [p2]");

				Player p1 = Bukkit.getPlayer(args[0]);
				Player p2 = Bukkit.getPlayer(args[1]);

				if (p1 == null || p2 == null)
					return error(sender, "One of those players doesn't exist");

				// Both names resolving to the same online player is rejected, since a player
				// cannot swap with themselves.
				if (p1 == p2)
					return error(sender, "Player 1 and Player 2 must be other players");

				// Starting a match cancels any timers that are already running, so a new /ds
				// replaces the current match.
				plugin.game.startGame(p1, p2);

				p1.sendMessage(ChatColor.RED +
						"Game started!");
				p2.sendMessage(ChatColor.RED +
						"Game started!");

				return feedback(sender, " Started a game between "
				+ p1.getDisplayName() + " and " + p2.getDisplayName());
			}
		}
		return false;

	}

}
