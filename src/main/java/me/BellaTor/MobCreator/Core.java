/*
 * Holds all generators in one static map keyed by block location, shared by the command, the break
 * listener and the plugin's save, load and spawn loop; helpers add, remove and look up entries.
 */
package me.BellaTor.MobCreator;

import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

public class Core {
	public static HashMap <Location, MobCreator> gens = new HashMap<>();

	public static void newGenerator(Location loc, EntityType ent, float time){
		gens.put(loc, new MobCreator(time, ent));
	}
	
	public static void removeGenerator(Location loc){
		if(gens.containsKey(loc))
			gens.remove(loc);
	}
	
	/**
	 * Scans the entries comparing by identity and returns null if gen is not in the map.
	 */
	public static Location getLocation(MobCreator gen){
		for(Location loc : gens.keySet())
			if(gens.get(loc) == gen)
				return loc;
		return null;
	}
	
	public static void spamParticle(Location loc, int quantity, Effect effect){
		for(int i = 0; i < quantity; i++)
			loc.getWorld().playEffect(loc, effect, 1);
	}
	
	public static boolean isSpanwer(Block b){
		return gens.containsKey(b.getLocation()); 
	}

}
