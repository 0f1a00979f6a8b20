// Stand-in for the Bukkit API's JavaPlugin: what the console server hands a plugin, and its configuration.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** Loads the data folder's config.yml, with the plugin's bundled config.yml, if any, as defaults. */
	public FileConfiguration getConfig() {
		try {
			if (config == null) {
				config = new FileConfiguration(configFile, getClass().getClassLoader().getResourceAsStream("config.yml"));
			}
			return config;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Throws here; Bukkit logs the failure instead.
			throw new UncheckedIOException(e);
		}
	}
}
