/*
 * Handles /mobcreator for players only. add makes the block the player looks at, up to 100 blocks
 * away, a generator for a mob type and delay; remove deletes the generator at that block;
 * effectlist prints each Effect name. Non-players and unmatched forms return false.
 */
package me.BellaTor.MobCreator.MyCommand;

import me.BellaTor.MobCreator.Core;
import me.BellaTor.MobCreator.MobCreator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class mobCommand implements CommandExecutor {
	int i = 0;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("mobcreator") && sender instanceof Player) {
			Player p = (Player) sender;
			// With no arguments only the usage lines are sent and the method falls through to
			// return false.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "/mb add [MobType] [delay]");
				sender.sendMessage(ChatColor.RED +"/mb remove");
			} else if (args.length == 1) {
				if(args[0].equalsIgnoreCase("remove")){
					Block b = p.getTargetBlock(null, 100);
					if(Core.gens.get(b.getLocation()) != null){
						Core.gens.remove(b.getLocation());
						sender.sendMessage(ChatColor.GREEN + "Generatore rimosso");
						return true;
					}else
						sender.sendMessage(ChatColor.BLUE + "Questo blocco non è un generatore");
					
				}else if(args[0].equalsIgnoreCase("effectlist")){
					for(Effect e : Effect.values()){
						sender.sendMessage(ChatColor.DARK_AQUA+ "" + e + ChatColor.GREEN + ", ");
					}
					return true;
				}else{
					sender.sendMessage(ChatColor.BLUE + "Comando errato!");
				}
			}else if(args.length == 3 && args[0].equalsIgnoreCase("add")){
				String entity = args[1].toUpperCase();
				// checks the mob type by spawning one at 0,0,0
				try{
					// An unknown name makes EntityType.valueOf throw, which the catch reports; a
					// valid name leaves a real mob at 0,0,0 in the player's world.
					Bukkit.getWorld(p.getWorld().getName()).spawnEntity(new Location(p.getWorld(), 0, 0, 0), EntityType.valueOf(entity));
				}catch(Exception e){
					sender.sendMessage(ChatColor.YELLOW+ entity + " " + ChatColor.RED + "non è un mob");
					return true;
				}
				try{
					// A non-numeric delay makes Float.parseFloat throw, so the message is sent and
					// false is returned. Example: /mb add zombie 5 stores a ZOMBIE generator with
					// delay 5.
					MobCreator mc = new MobCreator(Float.parseFloat(args[2]), EntityType.valueOf(entity));
					Core.gens.put(p.getTargetBlock(null, 100).getLocation(), mc);
					sender.sendMessage(ChatColor.YELLOW + "Spawner creato");
					return true;
				}catch(Exception e){
					p.sendMessage(ChatColor.GRAY + args[2] + " " + ChatColor.BLUE + "non è un numero");
				}
				
			}
		}
		return false;
	}

}
