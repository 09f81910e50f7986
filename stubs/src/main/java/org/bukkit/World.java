// Stand-in for Bukkit's World: keeps one Chunk for each 16 by 16 column.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	private final Map<String, Chunk> chunks = new HashMap<>();

	public Chunk getChunkAt(Block block)
	{
		return chunks.computeIfAbsent((block.getX() >> 4) + "," + (block.getZ() >> 4), key -> new Chunk());
	}
}
