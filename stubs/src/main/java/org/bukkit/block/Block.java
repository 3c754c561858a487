// Stand-in for the server API.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();
}
