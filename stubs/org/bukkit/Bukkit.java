// Stands in for Bukkit's Bukkit: static access to the running server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;
	public static Player getPlayer(String name) { return server.players.get(name); }
	public static World getWorld(String name) { return server.worlds.get(name); }
}
