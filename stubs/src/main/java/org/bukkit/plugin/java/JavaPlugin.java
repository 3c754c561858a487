// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	/**
	 * Builds itself from plugin.yml; Bukkit's JavaPlugin throws unless its plugin class loader
	 * creates it.
	 */
	private final PluginDescriptionFile description = new PluginDescriptionFile(resource("plugin.yml"));
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private FileConfiguration config;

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
		config = new FileConfiguration(resource("config.yml"), configFile);
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
