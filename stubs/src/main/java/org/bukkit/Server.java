// Stand-in for the Bukkit game server: loads the plugin in plugin.yml, keeps online players, runs commands and ticks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public final List<Player> players = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final World world = new World();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = new CommandSender("");

	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException
	{
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		declared.forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public Player join(String name)
	{
		Player player = new Player(name, new Location(world, 0, 64, 0));
		players.add(player);
		return player;
	}

	public Player getPlayer(String name)
	{
		// Matches the whole name, ignoring case; Bukkit's getPlayer also accepts a prefix that
		// only one online player's name starts with.
		return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public Player getPlayer(UUID id)
	{
		return players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
	}

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public BukkitScheduler getScheduler()
	{
		return scheduler;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}

	/**
	 * Returns nothing and checks no permission, unlike Bukkit's dispatchCommand, which returns a
	 * boolean.
	 */
	public void dispatchCommand(CommandSender sender, String line)
	{
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command: " + words[0]);
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Every argument is a player who is online from the start; then console lines run until "stop".
	 */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		for (String name : args)
			server.join(name);
		new Timer(true).scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				synchronized (server)
				{
					server.scheduler.tick(1);
				}
			}
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop"); )
			synchronized (server)
			{
				String[] words = line.split(" ");
				try
				{
					if (words[0].equals("tp"))
						server.getPlayer(words[1]).teleport(new Location(server.world, Double.parseDouble(words[2]),
								Double.parseDouble(words[3]), Double.parseDouble(words[4])));
					else if (words[0].equals("kick"))
						server.getPlayer(words[1]).kickPlayer("Kicked by the console");
					else
						server.dispatchCommand(server.console, line);
				}
				catch (RuntimeException e)
				{
					System.out.println("Could not run " + line + ": " + e);
				}
			}
		System.exit(0);
	}
}
