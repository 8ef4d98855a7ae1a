// Stands in for Bukkit's Material.
package org.bukkit;

public enum Material { ICE, SNOW, STONE }
