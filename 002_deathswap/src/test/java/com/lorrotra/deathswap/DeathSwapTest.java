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
     * Location.toString forms of where join places every player and where Bob is moved before each
     * test.
     */
    static final String SPAWN = "0.0 64.0 0.0", FAR = "100.0 70.0 -20.0";
    Server server;
    Player alice, bob;
    CommandSender console;

    @BeforeEach
    void start() throws Exception {
        // Deleted so that saveDefaultConfig writes the default config again for each test.
        Files.deleteIfExists(Path.of("plugins/DeathSwap/config.yml"));
        server = new Server();
        alice = server.join("Alice");
        bob = server.join("Bob");
        bob.teleport(new Location(bob.getWorld(), 100, 70, -20));
        console = server.getConsoleSender();
        // Drops Bob's teleport line so that later checks count only the teleports the plugin
        // makes.
        bob.heard.clear();
    }

    @AfterEach
    void stop() {
        server.dispatchCommand(console, "ds stop");
    }

    static List<String> countdown(Player player) {
        return player.heard.stream().filter(m -> m.contains("Swapping in")).toList();
    }

    /**
     * Steps one tick at a time until Alice has the given number of countdown lines, and returns
     * the ticks taken. The 13000 cap, above the longest round, stops the loop if no line comes; it
     * then returns 13001.
     */
    int tickUntilCountdown(int messages) {
        int ticks = 0;
        for (; countdown(alice).size() < messages && ticks <= 13000; ticks++)
            server.getScheduler().tick(1);
        return ticks;
    }

    @Test
    void roundWaitsFourToTenMinutesThenCountsDownOnActionBarAndSwaps() {
        server.dispatchCommand(console, "ds Alice Bob");
        assertEquals(List.of(RED + "Game started!"), bob.heard);
        int wait = tickUntilCountdown(1);
        // At 20 ticks a second, 4 to 10 minutes is 4800 to 12000 ticks; the first line comes one
        // tick after the wait ends, so the bounds run from 4801 to 12001.
        assertTrue(wait > 4800 && wait <= 12001);
        // Lines for 10 down to 0 make 11 in all.
        tickUntilCountdown(11);
        List<String> expected = IntStream.iterate(10, n -> n >= 0, n -> n - 1).mapToObj(n -> {
            // 10 to 7 are green, 6 to 4 yellow, 3 to 0 red.
            String pre = (n > 6 ? GREEN : n > 3 ? YELLOW : RED).toString();
            return "action bar: " + pre + "Swapping in " + BOLD + n + RESET + pre + " seconds!";
        }).toList();
        assertEquals(expected, countdown(alice));
        assertEquals(expected, countdown(bob));
        assertEquals(FAR, alice.getLocation().toString());
        assertEquals(SPAWN, bob.getLocation().toString());
        // Bob was teleported once, by the swap; his earlier move was cleared in start.
        assertEquals(1, bob.heard.stream().filter(m -> m.startsWith("teleported")).count());
        // The next round ends within the longest wait plus the countdown: 12000 plus 200 plus 1
        // ticks.
        assertTrue(tickUntilCountdown(22) <= 12201);
        assertEquals(SPAWN, alice.getLocation().toString());
    }

    @Test
    void wrongArgumentsAnswerWithErrorOrUsage() {
        // Two errors, then the plugin.yml usage for the three-argument line.
        for (String line : List.of("ds", "ds Alice Nobody", "ds a b c"))
            server.dispatchCommand(console, line);
        String error = GOLD + "DeathSwap:" + RED;
        assertEquals(List.of(error + "Input arguments", error + "One of those players doesn't exist",
                "/ds <player1> <player2> | /ds stop"), console.heard);
    }

    @Test
    void stopDuringCountdownEndsGameAndNextCountdownStartsAtTen() {
        server.dispatchCommand(console, "ds Alice Bob");
        tickUntilCountdown(3);
        console.heard.clear();
        server.dispatchCommand(console, "ds stop");
        // 13000 ticks outlast any round, so no further line means the game really ended.
        server.getScheduler().tick(13000);
        assertEquals(List.of(GOLD + "DeathSwap:" + AQUA + "Game was stopped"), console.heard);
        assertEquals(3, countdown(alice).size());
        server.dispatchCommand(console, "ds Alice Bob");
        tickUntilCountdown(6);
        // The new game's first line, at index 3, counts from 10.
        assertTrue(countdown(alice).get(3).contains("Swapping in " + BOLD + 10));
        server.dispatchCommand(console, "ds Alice Bob");
        tickUntilCountdown(7);
        // A start during a running countdown: the next line is 10 again, not the old count going
        // on.
        assertEquals(countdown(alice).get(3), countdown(alice).get(6));
    }

    @Test
    void playerKickedDuringCountdownEndsGame() {
        server.dispatchCommand(console, "ds Alice Bob");
        tickUntilCountdown(1);
        // Kicked after the first countdown line; the game ends before a second line or any swap.
        bob.kickPlayer("left");
        server.getScheduler().tick(13000);
        assertEquals(GOLD + "DeathSwap:" + AQUA + "Game was stopped", console.heard.get(1));
        assertEquals(1, countdown(alice).size());
        assertEquals(SPAWN, alice.getLocation().toString());
    }
}
