// Server API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Ignores location, volume and pitch and only prints the sound's name.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void addPotionEffect(PotionEffect effect) {
		sendMessage("effect " + effect);
	}
}
