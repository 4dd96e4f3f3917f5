// Stand-in for the Bukkit API.
package org.bukkit;

public enum Effect {
	/**
	 * Holds only a few of Bukkit's effects.
	 */
	EXTINGUISH, SMOKE, POTION_BREAK, ENDER_SIGNAL, MOBSPAWNER_FLAMES
}
