package com.lorrotra.deathswap;

import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeathSwapTest
{
	/**
	 * Deleted before each test so saveDefaultConfig copies the default again; the first test
	 * checks that it was written.
	 */
	static final Path CONFIG = Path.of("plugins/DeathSwap/config.yml");
	/**
	 * Location.toString forms of where join places every player and where Bob is moved before each
	 * test.
	 */
	static final String SPAWN = "0.0 64.0 0.0", FAR = "100.0 70.0 -20.0";
	Server server;
	Player alice, bob;
	CommandSender console;

	@BeforeEach
	void start() throws Exception
	{
		Files.deleteIfExists(CONFIG);
		server = new Server();
		alice = server.join("Alice");
		bob = server.join("Bob");
		bob.teleport(new Location(bob.getWorld(), 100, 70, -20));
		console = server.getConsoleSender();
		// Drops Bob's teleport line so that his heard list holds only what the plugin sends.
		bob.heard.clear();
	}

	@AfterEach
	void stop()
	{
		server.dispatchCommand(console, "ds stop");
	}

	/**
	 * Sends one console command, then advances the scheduler; with 0 ticks, only the command's
	 * immediate replies happen.
	 */
	void run(String line, int ticks)
	{
		server.dispatchCommand(console, line);
		server.getScheduler().tick(ticks);
	}

	/**
	 * Keeps only countdown lines, since heard also holds start, teleport and other messages.
	 */
	static List<String> countdown(Player player)
	{
		return player.heard.stream().filter(m -> m.contains("Swapping in")).toList();
	}

	@Test
	void roundCountsDownThenSwapsAndRepeats()
	{
		// After 6000 ticks only the start messages exist, so no countdown line has come yet.
		run("ds Alice Bob", 6000);
		assertTrue(Files.exists(CONFIG));
		assertEquals(List.of(GOLD + "DeathSwap:" + GRAY + " Started a game between Alice and Bob"), console.heard);
		assertEquals(List.of(RED + "Game started!"), bob.heard);
		assertEquals(List.of(RED + "Game started!"), alice.heard);
		// Set before the swap so the later check shows the plugin clears fall distance; the stub
		// teleport leaves it unchanged.
		alice.setFallDistance(7);
		server.getScheduler().tick(201);
		// 11 lines for 10 down to 0: 10 to 7 green, 6 to 4 yellow, 3 to 0 red; at one line per 20
		// ticks they fill ticks 6001 to 6201.
		List<String> expected = IntStream.iterate(10, n -> n >= 0, n -> n - 1).mapToObj(n ->
		{
			String pre = (n > 6 ? GREEN : n > 3 ? YELLOW : RED).toString();
			return RED + pre + "Swapping in " + BOLD + n + RESET + pre + " seconds!";
		}).toList();
		assertEquals(expected, countdown(alice));
		assertEquals(expected, countdown(bob));
		assertEquals(FAR, alice.getLocation().toString());
		assertEquals(SPAWN, bob.getLocation().toString());
		assertEquals(0, alice.getFallDistance());
		// Another full round of 6201 ticks swaps the players back.
		server.getScheduler().tick(6201);
		assertEquals(SPAWN, alice.getLocation().toString());
		assertEquals(FAR, bob.getLocation().toString());
	}

	@Test
	void wrongArgumentsAnswerWithErrorOrUsage()
	{
		// The first three lines each get an error; the fourth, with three arguments, gets the
		// plugin.yml usage that the stub sends when onCommand returns false.
		for (String line : List.of("ds", "ds Alice Alice", "ds Ghost Nobody", "ds a b c"))
			run(line, 0);
		String error = GOLD + "DeathSwap:" + RED;
		assertEquals(List.of(error + "Input arguments", error + "Player 1 and Player 2 must be other players",
				error + "One of those players doesn't exist", "/ds <player1> <player2> | /ds stop"), console.heard);
	}

	@Test
	void stopDuringCountdownEndsGameAndNextCountdownStartsAtTen()
	{
		// 6041 ticks is 6001 plus two steps of 20, so the countdown has shown 10, 9 and 8.
		run("ds Alice Bob", 6041);
		assertEquals(3, countdown(alice).size());
		console.heard.clear();
		run("ds stop", 12000);
		assertEquals(List.of(GOLD + "DeathSwap:" + AQUA + "Game was stopped"), console.heard);
		assertEquals(3, countdown(alice).size());
		assertEquals(SPAWN, alice.getLocation().toString());
		// The new game's countdown starts again from 10, not where the stopped one left off.
		run("ds Alice Bob", 6041);
		assertTrue(countdown(alice).get(3).contains("Swapping in " + BOLD + 10));
		// A start during a running countdown, with no stop: the seventh line is 10 again, so the
		// old countdown did not go on.
		run("ds Alice Bob", 6001);
		assertEquals(countdown(alice).get(3), countdown(alice).get(6));
	}

	@Test
	void kickedPlayerEndsGameAtNextCountdownTick()
	{
		// Bob is kicked long before the countdown; the game ends where the countdown would begin,
		// with no countdown line and no swap.
		run("ds Alice Bob", 100);
		bob.kickPlayer("left");
		server.getScheduler().tick(6000);
		assertEquals(GOLD + "DeathSwap:" + AQUA + "Game was stopped", console.heard.get(1));
		assertEquals(List.of(), countdown(alice));
		assertEquals(SPAWN, alice.getLocation().toString());
		assertEquals(FAR, bob.getLocation().toString());
	}
}
