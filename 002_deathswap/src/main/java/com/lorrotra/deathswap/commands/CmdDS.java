/*
 * Handles the ds command: one argument "stop" ends the running game, and two online player names
 * start a new game between them, replacing any game in progress since startGame cancels the
 * plugin's tasks first.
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
    public CmdDS(Main plugin) {
        super(plugin, "ds");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        switch (args.length)
        {
            case 0:
                return error(sender, "Input arguments");

            case 1:
                if (args[0].equals("stop")) {
                    plugin.game.stopGame();
                    return true;
                }
                break;

            case 2:
                if (args.length != 2) return error(sender, "Input arguments [p1] [p2]");

                // Bukkit.getPlayer matches online players by name and returns null when none
                // matches, which the check below reports.
                Player p1 = Bukkit.getPlayer(args[0]);
                Player p2 = Bukkit.getPlayer(args[1]);

                if (p1 == null || p2 == null) {
                    return error(sender, "One of those players doesn't exist");
                }

                plugin.game.startGame(p1, p2);

                // Both players are told directly, while the command sender gets its own
                // confirmation through feedback.
                p1.sendMessage(ChatColor.RED + "Game started!");
                p2.sendMessage(ChatColor.RED + "Game started!");

                return feedback(sender, " Started a game between " + p1.getDisplayName() + " and " + p2.getDisplayName());
        }

        // Reached after any single argument other than "stop", and for three or more arguments.
        // Returning false makes Bukkit show the command usage.
        return false;
    }

}
