// Stands in for Bukkit's FileConfiguration: config.yml as SnakeYAML reads it.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	final Map<String, Object> values;
	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	public boolean getBoolean(String path) { return getBoolean(path, false); }
	public boolean getBoolean(String path, boolean def) {
		return values.get(path) instanceof Boolean value ? value : def;
	}
}
