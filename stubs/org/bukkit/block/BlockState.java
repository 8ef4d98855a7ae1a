// Stands in for Bukkit's BlockState.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
	final Material type;
	public BlockState(Material type) { this.type = type; }
	public Material getType() { return type; }
}
