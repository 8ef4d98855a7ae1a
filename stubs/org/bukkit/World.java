// Stands in for Bukkit's World; setStorm fires a WeatherChangeEvent.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;
import org.bukkit.event.weather.WeatherChangeEvent;

public class World {
	final String name;
	boolean storm;
	public final List<Entity> entities = new ArrayList<>();

	World(String name, boolean storm) {
		this.name = name;
		this.storm = storm;
	}
	public String getName() { return name; }
	public boolean hasStorm() { return storm; }
	public List<Entity> getEntities() { return new ArrayList<>(entities); }
	public void setStorm(boolean storm) {
		// Unlike Bukkit's, this WeatherChangeEvent is built without its world.
		WeatherChangeEvent event = new WeatherChangeEvent(storm);
		Bukkit.server.getPluginManager().callEvent(event);
		if (!event.isCancelled())
			this.storm = storm;
	}
}
