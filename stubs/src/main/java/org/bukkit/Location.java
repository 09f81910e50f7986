// Stand-in for Bukkit's Location: a point in a world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location
{
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld()
	{
		return world;
	}

	public Block getBlock()
	{
		return new Block();
	}

	@Override
	public Location clone()
	{
		return new Location(world, x, y, z);
	}

	@Override
	public String toString()
	{
		// Just "x y z", unlike Bukkit's Location{world=...} form.
		return x + " " + y + " " + z;
	}
}
