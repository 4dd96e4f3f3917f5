// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA, GRAY, BLUE, GREEN, RED, YELLOW;

	@Override
	public String toString() {
		// Colours print as empty text here, unlike Bukkit, where each gives its colour code.
		return "";
	}
}
