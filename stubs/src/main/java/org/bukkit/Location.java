// Stand-in for the Bukkit API.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {
	/**
	 * Prints whole coordinates only, unlike Bukkit, which also names the world.
	 */
	@Override
	public String toString() {
		return (int) getX + " " + (int) getY + " " + (int) getZ;
	}
}
