// Stand-in for the server API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final CommandSender CONSOLE = message -> System.out.println(message);
	private static final PluginManager PLUGIN_MANAGER = new PluginManager();

	public static CommandSender getConsoleSender() {
		return CONSOLE;
	}

	public static PluginManager getPluginManager() {
		return PLUGIN_MANAGER;
	}
}
