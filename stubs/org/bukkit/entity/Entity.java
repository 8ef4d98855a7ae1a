// Stands in for Bukkit's Entity: a thing in a world.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {
	final World world;

	public Entity(World world) {
		this.world = world;
		world.entities.add(this);
	}
	public World getWorld() { return world; }
	public void remove() { world.entities.remove(this); }
}
