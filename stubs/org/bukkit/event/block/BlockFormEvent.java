// Stands in for Bukkit's BlockFormEvent.
package org.bukkit.event.block;

import org.bukkit.block.BlockState;
import org.bukkit.event.Event;

public class BlockFormEvent extends Event {
	final BlockState newState;
	/**
	 * Takes no Block, unlike Bukkit's constructor.
	 */
	public BlockFormEvent(BlockState newState) { this.newState = newState; }
	public BlockState getNewState() { return newState; }
}
