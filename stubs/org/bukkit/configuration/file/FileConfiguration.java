// Stand-in for the Bukkit API's plugin configuration: a YAML map and its defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	/** Reads file if it exists, and defaults if given. */
	public FileConfiguration(File file, InputStream defaults) throws IOException {
		if (defaults != null) {
			this.defaults.putAll(read(defaults));
		}
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values.putAll(read(in));
			}
		}
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = new Yaml().load(in);
		return map == null ? Map.of() : map;
	}

	public Options options() {
		return new Options();
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		// Merges top-level keys only, unlike Bukkit, which also merges nested sections.
		out.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(out, writer);
		}
	}
}
