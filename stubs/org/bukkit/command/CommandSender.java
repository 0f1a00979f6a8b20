// Stand-in for the Bukkit API's CommandSender: the console or a player, who prints each message it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Set<String> granted = new HashSet<>();

	/** grants: permissions separated by commas; "op" makes the sender op. */
	public CommandSender(String name, String grants) {
		this.name = name;
		for (String permission : grants.toLowerCase().split(",")) {
			granted.add(permission);
		}
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Declared child permissions grant nothing here, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		permission = permission.toLowerCase();
		boolean op = granted.contains("op");
		if (granted.contains(permission)) {
			return true;
		}
		switch (Bukkit.permissionDefaults.getOrDefault(permission, "op")) {
		case "true":
			return true;
		case "false":
			return false;
		case "not op":
			return !op;
		default:
			return op;
		}
	}
}
