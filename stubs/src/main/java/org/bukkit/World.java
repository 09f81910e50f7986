// Stand-in for Bukkit's World: the stand-in server keeps no chunks of its own.
package org.bukkit;

import org.bukkit.block.Block;

public class World
{
	public Chunk getChunkAt(Block block)
	{
		return new Chunk();
	}
}
