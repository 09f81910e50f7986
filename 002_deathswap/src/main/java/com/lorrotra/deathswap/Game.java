/*
 * Runs a repeating two-player swap game: startGame stores both players and schedules a random
 * wait, after which a one-second timer counts down from 10 on both action bars and then swaps the
 * players' positions. Each swap schedules the next round, so rounds continue until stopGame
 * cancels every task the plugin has scheduled or either player goes offline. The countdown and
 * plugin are static, so all Game instances share them.
 */
package com.lorrotra.deathswap;

import com.connorlinfoot.actionbarapi.ActionBarAPI;
import com.lorrotra.deathswap.util.Util;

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

    /**
     * Wait bounds in seconds; multiplied by 20 below to get ticks.
     */
    private static final int MIN = 4*60; //4 min -> 4*60
    private static final int MAX = 10*60; //10 min -> 10*60

    private static Main plugin;
    
    public Game(Main plugin) {
        Game.plugin = plugin;
    }

    private static int countdown = 10;
    
    private void swap() {
        
    }

    private void startRandomSwap()
    {
        // If Util.randomRange returns 300, the delay is 6000 ticks, five minutes at 20 ticks per
        // second.
        new BukkitRunnable() {
            @Override
            public void run() {
                // 10 seconds before swap, actionbar message, loop
                new BukkitRunnable() {
                    @Override
                    public void run() {

                        final Player p1 = Bukkit.getServer().getPlayer(player1);
                        final Player p2 = Bukkit.getServer().getPlayer(player2);

                        if (p1 == null || p2 == null)
                        {
                            stopGame();
                            return;
                        }

                        p1.playSound(p1.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1f, 0f);

                        String pre = ChatColor.GREEN.toString();
                        if (countdown <= 6)
                            pre = ChatColor.YELLOW.toString();
                        if (countdown <= 3)
                            pre = ChatColor.RED.toString();

                        final String message = pre + "Swapping in " + ChatColor.BOLD + countdown + ChatColor.RESET + pre + " seconds!";
                        ActionBarAPI.sendActionBar(p1, message);
                        ActionBarAPI.sendActionBar(p2, message);

                        // The first run is immediate, so 10 through 0 are shown one second apart
                        // and the swap comes right after 0 is shown.
                        if (countdown <= 0)
                        {
                            //swap
                            p1.getWorld().getChunkAt(p1.getLocation().getBlock()).setForceLoaded(true);
                            p2.getWorld().getChunkAt(p2.getLocation().getBlock()).setForceLoaded(true);
                            // Cloned before teleporting, since p2's location changes once p2
                            // moves.
                            final Location temp = p2.getLocation().clone();
                            p2.teleport(p1);
                            p1.teleport(temp);
                            // Each player now stands in the chunk the other forced, so these lines
                            // release both.
                            p1.getWorld().getChunkAt(p1.getLocation().getBlock()).setForceLoaded(false);
                            p2.getWorld().getChunkAt(p2.getLocation().getBlock()).setForceLoaded(false);

                            // Schedules the next round before this timer cancels itself.
                            startRandomSwap();

                            p1.setFallDistance(0);
                            p2.setFallDistance(0);
                            countdown = 10;
                            
                            cancel();
                            return;
                        }

                        countdown--;
                    }
                }.runTaskTimer(plugin, 0, 20L);
            }
        }.runTaskLater(plugin, Util.randomRange(MIN, MAX) * 20);

    }
    
    public void startGame(Player player1, Player player2) {
        this.player1 = player1.getUniqueId();
        this.player2 = player2.getUniqueId();
        // Cancels an earlier game's tasks so its rounds do not run alongside the new one.
        plugin.getServer().getScheduler().cancelTasks(plugin);
        countdown = 10;
        startRandomSwap();
    }
    
    public void stopGame() {
        plugin.important("Game was stopped");
        plugin.getServer().getScheduler().cancelTasks(plugin);
        countdown = 10;
    }
}
