// Stand-in for Bukkit's Chunk: keeps its force-loaded flag.
package org.bukkit;

public class Chunk
{
	private boolean forceLoaded;

	public void setForceLoaded(boolean forceLoaded)
	{
		this.forceLoaded = forceLoaded;
	}
}
