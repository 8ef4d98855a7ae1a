// Stands in for Bukkit's Player; only an op has permissions.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	final String name;
	final List<Material> inventory = new ArrayList<>();
	boolean op;
	float flySpeed = 0.1f;

	public Player(String name, World world) {
		super(world);
		this.name = name;
	}
	public String getName() { return name; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String node) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public float getFlySpeed() { return flySpeed; }
	/**
	 * Stores any value, where Bukkit throws IllegalArgumentException outside -1 to 1.
	 */
	public void setFlySpeed(float speed) { flySpeed = speed; }
	public List<Material> getInventory() { return inventory; }
}
