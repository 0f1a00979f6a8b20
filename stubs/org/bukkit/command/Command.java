// Stand-in for the Bukkit API's Command: a command plugin.yml declares.
package org.bukkit.command;

public class Command {
	public final String name, usage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}
}
