// Stand-in for Bukkit's CommandSender: records and prints what it is sent; the console prints it plainly.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender
{
	public final List<String> heard = new ArrayList<>();
	private final String printPrefix;

	public CommandSender(String printPrefix)
	{
		this.printPrefix = printPrefix;
	}

	public void sendMessage(String message)
	{
		hear(message);
	}

	protected void hear(String what)
	{
		heard.add(what);
		System.out.println(printPrefix + what);
	}
}
