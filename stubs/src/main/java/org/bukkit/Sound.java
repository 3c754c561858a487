// Server API stand-in.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_DEATH, VILLAGER_IDLE
}
