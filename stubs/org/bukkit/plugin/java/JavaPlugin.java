// Stands in for Bukkit's JavaPlugin; the console host sets its fields.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	public Server server;
	public PluginDescriptionFile description;
	public File configFile;

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Command getCommand(String name) { return server.commands.get(name); }
	public Logger getLogger() {
		return new Logger(configFile.getParentFile().getName(), null) {
			public void info(String message) { System.out.println("[" + getName() + "] " + message); }
		};
	}
	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			configFile.getParentFile().mkdirs();
			if (!configFile.exists())
				Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Rereads the file each call and throws if it is missing; Bukkit caches the config, using the
	 * jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig() {
		try (InputStream in = new FileInputStream(configFile)) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void onEnable() {}
	public void onDisable() {}
}
