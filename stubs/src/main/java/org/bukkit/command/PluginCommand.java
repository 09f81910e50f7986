// Stand-in for Bukkit's PluginCommand: a command from plugin.yml, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command
{
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage)
	{
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter tabCompleter)
	{
	}

	/**
	 * Runs the command; when the executor returns false, the sender gets the usage.
	 */
	public void execute(CommandSender sender, String label, String[] args)
	{
		if (!executor.onCommand(sender, this, label, args))
			sender.sendMessage(usage.replace("<command>", label));
	}
}
