// Stand-in for the server API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println("[" + name + "] effect " + effect);
	}
}
