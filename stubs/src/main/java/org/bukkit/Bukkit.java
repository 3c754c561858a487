// Server API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final PluginManager PLUGIN_MANAGER = new PluginManager();

	public static CommandSender getConsoleSender() {
		// Returns a new printer to standard output on each call; Bukkit returns the server's
		// single console sender.
		return System.out::println;
	}

	public static PluginManager getPluginManager() {
		return PLUGIN_MANAGER;
	}

	// Runs the plug-in for one player, whose permissions are the arguments.
	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player("Steve", args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (!words[0].startsWith("/")) {
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[0]), () -> Material.valueOf(words[1]));
				PLUGIN_MANAGER.callEvent(event);
				System.out.println("cancelled: " + event.isCancelled());
				continue;
			}
			String label = words[0].substring(1);
			Map<String, Object> command = description.getCommands().get(label);
			if (command == null) {
				player.sendMessage("Unknown command: " + label);
			} else if (!plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage(command.get("usage").toString().replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
}
