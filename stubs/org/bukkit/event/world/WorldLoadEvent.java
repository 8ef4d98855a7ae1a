// Stands in for Bukkit's WorldLoadEvent.
package org.bukkit.event.world;

import org.bukkit.World;
import org.bukkit.event.Event;

/**
 * Cancellable here, unlike Bukkit's WorldLoadEvent.
 */
public class WorldLoadEvent extends Event {
	final World world;
	public WorldLoadEvent(World world) { this.world = world; }
	public World getWorld() { return world; }
}
