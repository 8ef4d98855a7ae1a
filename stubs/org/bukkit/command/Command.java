// Stands in for Bukkit's Command; the plug-in runs it until an executor is set.
package org.bukkit.command;

public class Command {
	final String name, usage;
	CommandExecutor executor;

	public Command(String name, String usage, CommandExecutor plugin) {
		this.name = name;
		this.usage = usage;
		executor = plugin;
	}
	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args))
			sender.sendMessage(usage.replace("<command>", label));
	}
}
