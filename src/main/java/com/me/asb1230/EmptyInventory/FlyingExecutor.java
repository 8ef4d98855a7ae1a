package com.me.asb1230.EmptyInventory;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves flyspeed and fs. The user's scale of 1–100 maps to Bukkit's 0.01–1.0.
 */
public class FlyingExecutor implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// If the command sender is a player...
		if (sender instanceof Player) {
			// Create a new player object
			Player player = (Player)sender;
			// Check if they are allowed to use that command
			if (player.hasPermission("emptyinventory.flyspeed")) {
				
				// Make sure they only have one argument
				if (args.length == 1) {

					// Try to convert the provided thing into a float
					try {
						
						// NaN fails both range checks below and gets the out-of-range message.
						Float newspeed = Float.parseFloat(args[0]);
						// Only used for messages.
						int newspeedint = Math.round(newspeed);
						
						// Make sure it is within our bounds (1, 100)
						if (newspeed >= 1 && newspeed <= 100) {
							// Set the new speed
							newspeed = (float) (newspeed * 0.01);
							// For example, 10 becomes 0.1, the same value /resetspeed sets.
							player.setFlySpeed(newspeed);
							// Send them a message
							if (newspeed == (float) 0.1) {
								player.sendMessage(ChatColor.GREEN + "[EI] You have reset your flying speed to normal");
							} else {
								player.sendMessage(ChatColor.GREEN + "[EI] Your new flying speed is " + ChatColor.DARK_GREEN + newspeedint);
							}
							return true;
							
						} else {
							// Else it is out there bounds
							sender.sendMessage(ChatColor.RED + "[EI] Your speed must be from 1 to 100! 10 is the default speed.");
							// True, so Bukkit adds no usage text after this message.
							return true;
						}
						
					} catch (NumberFormatException e) {
						// Else it is not something which can be converted into a float
						sender.sendMessage(ChatColor.RED + "[EI] You must use a number as your fly speed");
						// False, so Bukkit also prints usage text under the error.
						return false;
					}
					

				// If they do not include a number 
				} else if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "[EI] You must specify a fly speed!");
					return false;
				} else {
					sender.sendMessage(ChatColor.RED + "[EI] You have entered too many arguments!");
					return false;
				}
			}
			// Without the permission, only Bukkit's usage text is shown.
			return false;
		} else {
			sender.sendMessage(ChatColor.RED + "[EI] You must be a player to set your fly speed!");
			return false;
		}
	}

}
