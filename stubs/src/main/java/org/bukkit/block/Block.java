// Stand-in for Bukkit's Block: the column a location stands in.
package org.bukkit.block;

public class Block
{
	private final int x, z;

	public Block(int x, int z)
	{
		this.x = x;
		this.z = z;
	}

	public int getX()
	{
		return x;
	}

	public int getZ()
	{
		return z;
	}
}
