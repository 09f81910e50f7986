// Stand-in for Bukkit's Chunk: every chunk is loaded, so forcing one changes nothing.
package org.bukkit;

public class Chunk
{
	public void setForceLoaded(boolean forceLoaded)
	{
	}
}
