// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final World world;
	public Block target;
	public final List<String> messages = new ArrayList<>();

	public Player(World world) {
		this.world = world;
		target = new Block(new Location(world, 0, 64, 0));
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Ignores both arguments; Bukkit traces the player's line of sight.
	 */
	public Block getTargetBlock(Set<?> transparent, int maxDistance) {
		return target;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}
}
