// Stand-in for Bukkit's JavaPlugin: named by the plugin.yml beside its class, with its config in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public abstract void onEnable();

	public String getName()
	{
		return (String) description.get("name");
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name)
	{
		return getServer().getPluginCommand(name);
	}

	private File configFile()
	{
		return new File("plugins/" + getName(), "config.yml");
	}

	public void saveDefaultConfig()
	{
		try
		{
			if (!configFile().exists())
			{
				configFile().getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads the file again on each call; Bukkit keeps one loaded copy until reloadConfig.
	 */
	public FileConfiguration getConfig()
	{
		try (FileReader reader = new FileReader(configFile()))
		{
			return new FileConfiguration(new Yaml().load(reader));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
