// Server API stand-in.
package org.bukkit;

public enum Material {
	BED, BED_BLOCK, STONE
}
