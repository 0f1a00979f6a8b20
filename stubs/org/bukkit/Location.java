// Stand-in for the Bukkit API's Location: only where a player looks.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	/** Degrees: yaw 0 looks along +z and turns towards -x; pitch 90 looks straight down. */
	public float yaw, pitch;

	public Vector getDirection() {
		double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
