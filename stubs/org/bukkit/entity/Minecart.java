// Stands in for Bukkit's Minecart.
package org.bukkit.entity;

import org.bukkit.World;

public class Minecart extends Entity {
	public Minecart(World world) { super(world); }
}
