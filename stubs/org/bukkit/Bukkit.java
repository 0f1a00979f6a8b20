// Stand-in for the Bukkit API's entry point: the console server's online players, console and permission defaults.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
	static final List<Player> players = new ArrayList<>();
	/** Each declared permission, in lower case, with its plugin.yml default: true, false, op or not op. */
	public static final Map<String, String> permissionDefaults = new HashMap<>();
	public static CommandSender console;

	/**
	 * Exact names only, ignoring case; Bukkit also matches name prefixes.
	 */
	public static Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}
}
