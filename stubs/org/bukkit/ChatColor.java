// Stands in for Bukkit's ChatColor, printing § colour codes.
package org.bukkit;

public enum ChatColor {
	GREEN, DARK_GREEN, RED;
	@Override
	public String toString() { return "\u00a7" + "a2c".charAt(ordinal()); }
}
