// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World {
	private final String name;
	public final List<String> spawns = new ArrayList<>();
	public final List<String> effects = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only records the spawn; Bukkit's spawns and returns an entity.
	 */
	public void spawnEntity(Location loc, EntityType type) {
		spawns.add(type + " at " + loc);
		System.out.println("spawned " + type + " at " + loc);
	}

	public void playEffect(Location loc, Effect effect, int data) {
		effects.add(effect + " at " + loc);
	}
}
