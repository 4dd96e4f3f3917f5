/*
 * Removes a generator when a player breaks its block or when the block is in an explosion's block
 * list; the events are not cancelled, so the block itself is still destroyed.
 */
package me.BellaTor.MobCreator.Events;

import java.util.List;

import me.BellaTor.MobCreator.Core;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class BreakSpawner implements Listener {
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		if(Core.isSpanwer(e.getBlock())){
			Core.removeGenerator(e.getBlock().getLocation());
			// Only the breaking player gets a message; explosion removals happen silently.
			e.getPlayer().sendMessage(ChatColor.GREEN + "Hai distrutto un generatore");
		}
	}
	
	@EventHandler
	public void boom(EntityExplodeEvent e){
		List<Block> blocks = e.blockList();
		for(int i = 0; i < blocks.size(); i++){
			if(Core.isSpanwer(blocks.get(i)))
				Core.removeGenerator(blocks.get(i).getLocation());
		}
	}

}
