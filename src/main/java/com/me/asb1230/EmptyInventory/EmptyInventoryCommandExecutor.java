/*
 * Handles three commands by name: ei empties a player's inventory, while rmdrops and rmcarts
 * remove dropped items or minecarts from a world. Every call first checks the permission
 * emptyinventory.<name> and allows at most one argument. It then finds the target from that
 * argument or, when there is none, from the player who sent the command. Returning false makes the
 * caller show the command's usage text, and returning true ends the command without it.
 */
package com.me.asb1230.EmptyInventory;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;

/**
 * Serves ei, rmdrops and rmcarts.
 */
public class EmptyInventoryCommandExecutor implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		String name = cmd.getName();
		// Check if they are allowed to use that command
		if (!sender.hasPermission("emptyinventory." + name))
			return false;
		// Two or more arguments are refused with usage, so "ei bob alice" returns false.
		if (args.length > 1) {
			sender.sendMessage(ChatColor.RED + "[EI] You have entered too many arguments!");
			return false;
		}
		// With no argument, a player means themselves or their own world
		if (args.length == 0 && !(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "[EI] You must name a " + (name.equals("ei") ? "player!" : "world!"));
			return false;
		}

		if (name.equals("ei")) {
			// Bukkit.getPlayer finds only online players, so null means no online match, and true
			// is returned so no usage text follows the error.
			Player player = args.length == 0 ? (Player)sender : Bukkit.getPlayer(args[0]);
			if (player == null) {
				sender.sendMessage(ChatColor.RED + "[EI] No player named " + args[0] + " is online!");
				return true;
			}
			player.getInventory().clear();
			player.sendMessage(ChatColor.GREEN + "[EI] Your inventory has been emptied");
			// Reference comparison: when the target is the sender, named or not, only the first
			// message is sent.
			if (player != sender)
				sender.sendMessage(ChatColor.GREEN + "[EI] You have emptied the inventory of " + ChatColor.DARK_GREEN + args[0]);
			return true;
		}

		// Every command other than ei reaches here, and with no argument the sender's own world is
		// used.
		World world = args.length == 0 ? ((Player)sender).getWorld() : Bukkit.getWorld(args[0]);
		if (world == null) {
			sender.sendMessage(ChatColor.RED + "[EI] There is no world named " + args[0] + "!");
			return true;
		}
		// Remove every drop (rmdrops) or minecart (rmcarts) and tell how many
		boolean drops = name.equals("rmdrops");
		int count = 0;
		for (Entity entity : world.getEntities()) {
			// A drops value of true picks Item, and any other name, rmcarts included, matches
			// Minecart.
			if ((drops ? Item.class : Minecart.class).isInstance(entity)) {
				entity.remove();
				count++;
			}
		}
		// The count covers only entities removed in this call, so two items in world give "Removed
		// 2 drops from world".
		sender.sendMessage(ChatColor.GREEN + "[EI] Removed " + ChatColor.DARK_GREEN + count + (drops ? " drops" : " minecarts") + ChatColor.GREEN + " from " + world.getName());
		return true;
	}

}
