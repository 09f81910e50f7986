// Stand-in for Bukkit's chat colour and format codes used here.
package org.bukkit;

public enum ChatColor
{
	AQUA('b'), BOLD('l'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), RESET('r'), YELLOW('e');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
