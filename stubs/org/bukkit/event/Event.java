// Stands in for Bukkit's Event, with the cancelled flag.
package org.bukkit.event;

public abstract class Event {
	boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
