// Stand-in for the server that loads the plugin: online players named in the arguments, commands typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleServer {
	private static final Map<String, Command> commands = new HashMap<>();
	private static JavaPlugin plugin;

	/** Each player is a name, with "=" and the permissions granted ("op" makes the player op) after it. */
	@SuppressWarnings("unchecked")
	public static void start(String... players) throws Exception {
		Map<String, Object> yaml = new Yaml().load(ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Bukkit.console = new CommandSender("CONSOLE", "op");
		Bukkit.players.clear();
		for (String player : players) {
			String[] parts = player.split("=", 2);
			Bukkit.players.add(new Player(parts[0], parts.length > 1 ? parts[1] : ""));
		}
		Bukkit.permissionDefaults.clear();
		((Map<String, Map<String, Object>>) yaml.get("permissions")).forEach((name, permission) ->
				Bukkit.permissionDefaults.put(name.toLowerCase(), String.valueOf(permission.get("default"))));
		commands.clear();
		((Map<String, Map<String, Object>>) yaml.get("commands")).forEach((name, entry) -> {
			Command command = new Command(name, (String) entry.get("usage"));
			commands.put(name.toLowerCase(), command);
			for (Object alias : (List<Object>) entry.getOrDefault("aliases", List.of())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		});
		plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(yaml), new File("plugins", (String) yaml.get("name")));
		plugin.onEnable();
	}

	/** Runs a line typed at the console, or by a player when it starts with the player's name and ": ". */
	public static void dispatch(String line) {
		CommandSender sender = Bukkit.console;
		int colon = line.indexOf(": ");
		if (colon > 0) {
			sender = Bukkit.getPlayer(line.substring(0, colon));
			if (sender == null) {
				System.out.println("No player " + line.substring(0, colon) + " is online.");
				return;
			}
		}
		String[] words = line.substring(colon + 1).trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Bukkit sends the usage only when it is not empty, as one message per line, while
			// this stub always sends it as a single message.
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception {
		start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				dispatch(line);
			}
		}
		plugin.onDisable();
	}
}
