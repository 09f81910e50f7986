/*
 * Runs one death-swap match between two players. startGame stores their UUIDs, cancels every task
 * this plugin has scheduled and starts a round. Each round waits 6000 ticks (five minutes at 20
 * ticks a second), then runs a once-a-second countdown that swaps the two players' positions at
 * zero and schedules the next round. The static countdown is shared by the timer, startGame and
 * stopGame, and stopGame ends the match by cancelling all of the plugin's tasks.
 */
package com.lorrotra.deathswap;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Game
{

	private UUID player1;
	private UUID player2;
	private static final int MIN = 300;

	private static Main plugin;
	public Game(Main plugin)
	{
		Game.plugin = plugin;
	}

	/**
	 * Nests a repeating timer inside a delayed task, so the countdown only starts once the
	 * 6000-tick delay is over.
	 */
	private void startRandomSwap()
	{
		// wait 6000 ticks, then count down once per second and swap the players
		new BukkitRunnable()
		{
			@Override
			public void run()
			{
				new BukkitRunnable()
				{
					@Override
					public void run()
					{
						Player p1 = Bukkit.getServer().getPlayer(player1);
						Player p2 = Bukkit.getServer().getPlayer(player2);

						// Either player being offline ends the whole match rather than just
						// skipping this tick.
						if (p1 == null || p2 == null)
							stopGame();
						else
						{
							p1.playSound(p1.getLocation(),
									Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1f, 0f);

							String pre = ChatColor.GREEN.toString();
							// Colour by seconds left: 10 to 7 green, 6 to 4 yellow, 3 to 0 red.
							if (countdown <= 6)
								pre = ChatColor.YELLOW.toString();
							if (countdown <= 3)
								pre = ChatColor.RED.toString();

							String message =
									pre + "Swapping in " + ChatColor.BOLD + countdown
									+ ChatColor.RESET + pre + " seconds!";

							p1.sendMessage(ChatColor.RED + message);
							p2.sendMessage(ChatColor.RED + message);

							// Messages run from 10 down to 0, so the swap fires on the eleventh
							// tick of the timer.
							if (countdown <= 0)
							{
								// Both chunks stay loaded while the players are teleported into
								// them.
								p1.getWorld().getChunkAt(p1.getLocation().getBlock()).setForceLoaded(true);
								p2.getWorld().getChunkAt(p2.getLocation().getBlock()).setForceLoaded(true);

								// p2's position is copied first because teleporting p2 changes the
								// location that would otherwise be read for p1.
								Location temp = p2.getLocation().clone();

								p2.teleport(p1);
								p1.teleport(temp);
								p1.getWorld().getChunkAt(p1.getLocation().getBlock()).setForceLoaded(false);
								p2.getWorld().getChunkAt(p2.getLocation().getBlock()).setForceLoaded(false);
								// Schedules the next round before this timer cancels itself, so
								// the swaps continue until stopGame or startGame cancels them.
								startRandomSwap();
								// Clearing fall distance keeps a player from taking fall damage
								// they had built up before the swap.
								p1.setFallDistance(0f);
								p2.setFallDistance(0f);

								countdown = 10;
								cancel();
								return;
							}

							countdown--;
						}
					}
				}.runTaskTimer(plugin, 0, 20);
			}
		}.runTaskLater(plugin, 6000L);
	}
	private static int countdown = 10;

	public void startGame(Player player1, Player player2)
	{
		this.player1 = player1.getUniqueId();
		this.player2 = player2.getUniqueId();
		plugin.getServer().getScheduler().cancelTasks(plugin);
		countdown = 10;
		startRandomSwap();
	}

	public void stopGame()
	{

		plugin.important("Game was stopped");
		plugin.getServer().getScheduler().cancelTasks(plugin);
		countdown = 10;
	}
}
