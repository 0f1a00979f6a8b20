// Stand-in for the Bukkit API's PluginDescriptionFile: what plugin.yml says of the plugin.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	private final String version;

	public PluginDescriptionFile(Map<String, Object> yaml) {
		version = String.valueOf(yaml.get("version"));
	}

	public String getVersion() {
		return version;
	}
}
