/*
 * Restores generators from data.db on enable, writes them back on disable, and drives spawning
 * with a repeating task. createFiles must run before load, since load reads the data object it
 * fills. A failed read leaves config null, which stops onEnable early and makes onDisable skip
 * saving. Each generator is stored as a numbered section with world, coordinates, delay and mob
 * name.
 */
package me.BellaTor.MobCreator;

import java.io.File;
import java.io.IOException;

import me.BellaTor.MobCreator.Events.BreakSpawner;
import me.BellaTor.MobCreator.MyCommand.mobCommand;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;
	private FileConfiguration data;
	private File file;
	private FileConfiguration config;
	private File configFile;
	
	/**
	 * Deletes data.db and recreates it through createFiles so numbered entries of removed
	 * generators do not linger, then numbers the current ones from 1, as load expects.
	 */
	private void save() {
		resetFile();
		createFiles();
		int number = 1;
		for (Location l : Core.gens.keySet()) {

			getData().set("number." + number + ".world", l.getWorld().getName());
			getData().set("number." + number + ".x", l.getX());
			getData().set("number." + number + ".y", l.getY());
			getData().set("number." + number + ".z", l.getZ());
			getData().set("number." + number + ".delay", Core.gens.get(l).getTime());
			getData().set("number." + number + ".mob", Core.gens.get(l).getEntityType().name());
			saveFile();
			number++;

		}
	}

	private void resetFile(){
		file.delete();
	}
	
	private void load() {
		int number = 1;
		// Reads sections 1, 2, 3 and so on, stopping at the first number with no x value, so a gap
		// ends loading.
		while (number != 0 && getData().getString("number." + number + ".x") != null) {

			MobCreator gen = new MobCreator(Float.valueOf(getData().getString("number." + number + ".delay")),
					EntityType.valueOf(getData().getString("number." + number + ".mob").toUpperCase()));

			// The coordinates were saved from block locations, so the rebuilt Location matches the
			// block location that isSpanwer and the command look up.
			Location loc = new Location(Bukkit.getWorld(getData().getString("number." + number + ".world")),
					Double.valueOf(getData().getString("number." + number + ".x")),
					Double.valueOf(getData().getString("number." + number + ".y")),
					Double.valueOf(getData().getString("number." + number + ".z")));

			Core.gens.put(loc, gen);
			number++;
		}
	}

	private void createFiles() {
		file = new File(getDataFolder(), "data.db");
		configFile = new File (getDataFolder(), "config.yml");
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			saveResource("data.db", false);

		}
		if(!configFile.exists()){
			configFile.getParentFile().mkdirs();
			saveResource("config.yml", false);
		}

		data = new YamlConfiguration();
		config = new YamlConfiguration();
		try {

			data.load(file);
			config.load(configFile);
		} catch (Exception e) {
			getLogger().severe("An error has occurred during loading file, plugin disable...");
			// A null config is the signal that onEnable and onDisable check.
			config = null;
			Bukkit.getPluginManager().disablePlugin(this);
		}
	}

	private void saveFile() {

		try {
			data.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void saveConfiguration(){
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
	private FileConfiguration getData() {
		return data;
	}
	
	private FileConfiguration getConfiguration(){
		return config;
	}
 
	
	@Override
	public void onDisable() {

		if (config != null) save();

	}

	@Override
	public void onEnable() {
		plugin = this;
		createFiles();
		if (config == null) return;
		load();
		this.getCommand("mobcreator").setExecutor(new mobCommand());
		Bukkit.getPluginManager().registerEvents(new BreakSpawner(), this);
		// Runs every 2 server ticks and adds 0.1 to each counter, so at the usual 20 ticks per
		// second delay is roughly seconds: delay 5 fires after about 50 runs, about 5 seconds.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				for (MobCreator gen : Core.gens.values()) {
					if (gen.getTime() <= gen.getTick()) {
						// The mob appears one block above the generator; the counter is zeroed
						// before the +0.1 below, so it restarts at 0.1.
						Location loc = new Location(Core.getLocation(gen).getWorld(), Core.getLocation(gen).getX(),
								Core.getLocation(gen).getY() + 1, Core.getLocation(gen).getZ());
						Bukkit.getWorld(Core.getLocation(gen).getWorld().getName()).spawnEntity(loc, gen.getEntityType());
						gen.setTick(0);
						// The particle type is the Particles key from config.yml, upper-cased to
						// match an Effect name.
						Core.spamParticle(Core.getLocation(gen), 60,
								Effect.valueOf(getConfiguration().getString("Particles").toUpperCase()));
					}
					gen.setTick(gen.getTick() + 0.1f);
					
				}

			}

		}, 0, 2);
	}

}
