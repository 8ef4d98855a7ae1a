// Stands in for Bukkit's Server; main is the console host (see README.md).
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.world.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, World> worlds = new LinkedHashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	public final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	public List<World> getWorlds() { return new ArrayList<>(worlds.values()); }
	World load(String name, boolean storm) { return worlds.computeIfAbsent(name, n -> new World(n, storm)); }
	Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, getWorlds().get(0))); }

	/**
	 * Bukkit's Server is an interface with no main. Here main loads worlds from name or name:storm
	 * arguments, creates and enables the plug-in named in plugin.yml, and runs console lines until
	 * stop or end of input.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String arg : args)
			server.load(arg.split(":")[0], arg.endsWith(":storm"));
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Object> yml = description.values;
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.configFile = new File("plugins/" + yml.get("name"), "config.yml");
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, entry) -> server.commands.put(name, new Command(name, entry.get("usage"), plugin)));
		plugin.onEnable();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) { System.out.println(message); }
			public boolean hasPermission(String node) { return true; }
		};
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			String[] w = line.split(" +");
			switch (w[0]) {
			case "op" -> server.player(w[1]).setOp(true);
			case "give" -> server.player(w[1]).getInventory().add(Material.valueOf(w[2]));
			case "spawn" -> Class.forName("org.bukkit.entity." + w[2]).getConstructor(World.class).newInstance(server.worlds.get(w[1]));
			case "rain" -> server.worlds.get(w[1]).setStorm(true);
			case "form" -> {
				BlockFormEvent event = new BlockFormEvent(new BlockState(Material.valueOf(w[1])));
				server.pluginManager.callEvent(event);
				System.out.println(w[1] + (event.isCancelled() ? " did not form" : " formed"));
			}
			case "load" -> server.pluginManager.callEvent(new WorldLoadEvent(server.load(w[1], w.length > 2)));
			case "status" -> {
				for (Player player : server.players.values())
					System.out.println(player.getName() + ": fly speed " + player.getFlySpeed() + ", " + player.getInventory());
				for (World world : server.worlds.values())
					System.out.println(world.name + (world.storm ? ": storm, " : ": clear, ") + world.entities.stream().map(e -> e.getClass().getSimpleName()).toList());
			}
			default -> {
				int at = w[0].equals("as") ? 2 : 0;
				// Matches only exact command names, without the aliases or lower-casing Bukkit's
				// command map applies.
				Command command = server.commands.get(w[at]);
				if (command == null)
					System.out.println("Unknown command: " + w[at]);
				else
					command.execute(at > 0 ? server.player(w[1]) : console, w[at], Arrays.copyOfRange(w, at + 1, w.length));
			}
			}
		}
		plugin.onDisable();
	}
}
