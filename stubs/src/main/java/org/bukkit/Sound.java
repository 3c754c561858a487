// Stand-in for the server API.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_DEATH, VILLAGER_IDLE
}
