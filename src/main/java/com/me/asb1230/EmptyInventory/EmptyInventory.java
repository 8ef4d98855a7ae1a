package com.me.asb1230.EmptyInventory;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class. Its own onCommand only answers eihelp, because every other command gets a
 * separate executor below.
 */
public class EmptyInventory extends JavaPlugin implements Listener, CommandExecutor {

	public FileConfiguration config;
	
	@Override
	// Enable Function (when plugin is enabled)
	public void onEnable(){

		// Create config and load it
		this.saveDefaultConfig();
		// Read once, after the default file is written. Every isNode check below queries this
		// cached object.
		config = this.getConfig();

		// Aknowledge loading of plugin
		this.getLogger().info("EmptyInventory is working properly!");

		// Assign the correct class to the correct command
		this.getCommand("ei").setExecutor(new EmptyInventoryCommandExecutor());
		// eihelp gets no executor here, so Bukkit routes it to this class's onCommand.
		this.getCommand("rmdrops").setExecutor(new EmptyInventoryCommandExecutor());
		this.getCommand("rmcarts").setExecutor(new EmptyInventoryCommandExecutor());
		this.getCommand("flyspeed").setExecutor(new FlyingExecutor());
		this.getCommand("fs").setExecutor(new FlyingExecutor());
		this.getCommand("resetspeed").setExecutor(new SpeedReset());
		this.getCommand("rs").setExecutor(new SpeedReset());

		// Register all events
		this.getServer().getPluginManager().registerEvents(this, this);
		// Handle worlds that were already loaded before the plugin was enabled
		// Worlds loaded before registration never fire WorldLoadEvent for this listener, so storms
		// already running are cleared here.
		for (World world : this.getServer().getWorlds())
			worldLoaded(world);
		
	}

	@Override
	// Run this code when any command is sent
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		// Print out the plugin version and functions
		if(cmd.getName().equalsIgnoreCase("eihelp")) {
			// Print out the plugin version information etc
			sender.sendMessage(ChatColor.GREEN + "[EI] Version: " + ChatColor.DARK_GREEN + this.getDescription().getVersion());
			sender.sendMessage(ChatColor.GREEN + "[EI] Commands:");
			sender.sendMessage(ChatColor.GREEN + "[EI]   /ei [player]" + ChatColor.DARK_GREEN + ": empties inventory");
			sender.sendMessage(ChatColor.GREEN + "[EI]   /rmdrops [world]" + ChatColor.DARK_GREEN + ": removes drops");
			sender.sendMessage(ChatColor.GREEN + "[EI]   /rmcarts [world]" + ChatColor.DARK_GREEN + ": removes minecarts");
			sender.sendMessage(ChatColor.GREEN + "[EI]   /flyspeed <speed>" + ChatColor.DARK_GREEN + ": sets your flying speed");
			sender.sendMessage(ChatColor.GREEN + "[EI]   /resetspeed" + ChatColor.DARK_GREEN + ": sets your fly speed to default");
			return true;
		} else {
			// False makes Bukkit print the command's usage text.
			return false;
		}

	}

	// Check if a node in the config is disabled (ie has a value of true, the default)
	public boolean isNodeDisabled (String name) {
		// A missing key reads as true, so weather, ice and snow are blocked unless the config sets
		// false.
		return config.getBoolean(name, true);
	}
	// Check if a node is enabled (defaults to false)
	public boolean isNodeEnabled (String name) {
		// A missing key reads as false, so logging stays on unless the config turns it off.
		return config.getBoolean(name);
	}

	// When a world is loaded (or enabled), run this code
	public void worldLoaded (World world) {
		Boolean disWeather = isNodeDisabled("disable-weather");
		Boolean disVerbose = isNodeEnabled("disable-verbose");
		// Make sure we do not have any storms active
		if(world.hasStorm() && disWeather) {
			// onWeatherChange never cancels this, because it only blocks changes to stormy.
			world.setStorm(false);	
			// If we are verbose
			if (!disVerbose)
				this.getLogger().info("[EI] A storm which was occuring before the plugin was enabled was just stopped!");
		}
	}

	// When a block will form
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onBlockForm (BlockFormEvent event) {
		// HIGHEST runs after lower-priority handlers, so this cancel has the last say. Events
		// already cancelled are skipped.
		Material mat = event.getNewState().getType();
		Boolean disVerbose = isNodeEnabled("disable-verbose");
		if(mat == Material.ICE && isNodeDisabled("disable-ice-accumulation")) {
			event.setCancelled(true);
			if (!disVerbose)
				this.getLogger().info("[EI] a block of ice just tried to form... then I crushed it with my bare hands");
		}
		// Checked separately from ice, and each key governs only its own material.
		if(mat == Material.SNOW && isNodeDisabled("disable-snow-accumulation")) {
			event.setCancelled(true);
			if (!disVerbose)
				this.getLogger().info("[EI] a block of snow just tried to form... but I melted it using my fire breath");
		}
	}

	// When the weather will change
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onWeatherChange(WeatherChangeEvent event) {
		Boolean disVerbose = isNodeEnabled("disable-verbose");
		// True means rain is about to start. Changes back to clear always pass.
		if(event.toWeatherState() && isNodeDisabled("disable-weather")) {
			event.setCancelled(true);
			if (!disVerbose)
				this.getLogger().info("[EI] A storm just tried to move in but was stopped!");
		}
	}
	// When a world is loaded
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onWorldLoad(WorldLoadEvent event) {
		// MONITOR runs after every other handler, and this cancels nothing.
		worldLoaded(event.getWorld());
	}

	// On disable... do the following
	@Override
	public void onDisable() {
				this.getLogger().info("EmptyInventory is now off");
	}

}
