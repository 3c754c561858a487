// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final PluginDescriptionFile description;
	private final File configFile;
	private FileConfiguration config;

	public JavaPlugin() {
		description = new PluginDescriptionFile(resource("plugin.yml"));
		configFile = new File(new File("plugins", description.getName()), "config.yml");
	}

	private InputStream resource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = new FileConfiguration(resource("config.yml"), configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
