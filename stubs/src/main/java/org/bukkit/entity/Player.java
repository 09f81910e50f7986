// Stand-in for Bukkit's Player: records and prints what the player would see or hear.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	private final String name;
	private final UUID id = UUID.randomUUID();
	private Location location;
	private float fallDistance;

	public Player(String name, Location location)
	{
		super("[" + name + "] ");
		this.name = name;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public String getDisplayName()
	{
		return name;
	}

	public UUID getUniqueId()
	{
		return id;
	}

	public Location getLocation()
	{
		return location.clone();
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public float getFallDistance()
	{
		return fallDistance;
	}

	public void setFallDistance(float fallDistance)
	{
		this.fallDistance = fallDistance;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		hear("sound " + sound);
	}

	public void teleport(Location to)
	{
		location = to.clone();
		hear("teleported to " + to);
	}

	public void teleport(Player other)
	{
		teleport(other.getLocation());
	}

	public void sendActionBar(String text)
	{
		hear("action bar: " + text);
	}

	/**
	 * Only drops the player from the online list; unlike Bukkit, no kick or quit event fires.
	 */
	public void kickPlayer(String reason)
	{
		hear("kicked: " + reason);
		Bukkit.getServer().players.remove(this);
	}
}
