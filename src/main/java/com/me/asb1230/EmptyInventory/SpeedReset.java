package com.me.asb1230.EmptyInventory;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves resetspeed and rs.
 */
public class SpeedReset implements CommandExecutor {

	/**
	 * Sets 0.1, the same speed /flyspeed 10 gives.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// If the command sender is a player...
		if (sender instanceof Player) {
			// Create a new player object
			Player player = (Player)sender;
			// Check if they are allowed to use that command
			if (player.hasPermission("emptyinventory.resetspeed")) {
				// Reset their speed
				player.setFlySpeed((float) 0.1);
				// Tell them we reset their fly speed
				player.sendMessage(ChatColor.GREEN + "[EI] Your fly speed has been reset");
				
				return true;
			} else {
				// False makes Bukkit print usage text instead of a permission message.
				return false;
			}
			
		} else {
			// Tell the sender we cannot handle that request
			sender.sendMessage(ChatColor.RED + "[EI] You must be a player to reset your walk/fly speed");
			// A console sender gets true here, so no usage text follows.
			return true;
		}
		
	}

}
