// Stands in for Bukkit's PluginDescriptionFile: plugin.yml as SnakeYAML reads it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public final Map<String, Object> values;

	public PluginDescriptionFile(InputStream in) { values = new Yaml().load(in); }
	public String getVersion() { return values.get("version").toString(); }
}
