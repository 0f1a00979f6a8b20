// Stand-in for the Bukkit API's Player: a sender who stands somewhere and can be pushed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	private final Location location = new Location();
	private Vector velocity;

	public Player(String name, String grants) {
		super(name, grants);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Starts null; Bukkit never returns null.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println("* " + getName() + " velocity " + velocity);
	}
}
