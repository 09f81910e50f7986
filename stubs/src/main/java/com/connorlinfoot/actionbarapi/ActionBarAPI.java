// Stand-in for the ActionBarAPI plugin: puts the text on the player's action bar.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI
{
	public static void sendActionBar(Player player, String text)
	{
		player.sendActionBar(text);
	}
}
