// Stand-in for Bukkit's Block: only handed to World.getChunkAt.
package org.bukkit.block;

public class Block
{
}
