// Stand-in for a Minecraft server: one world, one player, actions typed on standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead loads the one plugin named by plugin.yml,
 * maps its commands and aliases, and plays action lines: look, tick, break, explode, stop or a
 * slash command.
 */
public class Server {
	public final World world = new World("world");
	public final Player player = new Player(world);
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(File jar, File plugins) throws Exception {
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, spec) -> {
			Command command = new Command(name);
			commands.put(name, command);
			spec.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, command));
		});
		plugin.init(new File(plugins, (String) yml.get("name")), commands);
		plugin.onEnable();
	}

	public boolean act(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		int played = world.effects.size();
		switch (words[0]) {
			case "look" -> player.target = new Block(new Location(world, Integer.parseInt(words[1]),
					Integer.parseInt(words[2]), Integer.parseInt(words[3])));
			case "tick" -> scheduler.tick(Integer.parseInt(words[1]));
			case "break" -> pluginManager.callEvent(new BlockBreakEvent(player.target, player));
			case "explode" -> pluginManager.callEvent(new EntityExplodeEvent(List.of(player.target)));
			case "stop" -> {
				pluginManager.disablePlugin(plugin);
				return false;
			}
			default -> {
				Command command = words[0].startsWith("/") ? commands.get(words[0].substring(1).toLowerCase()) : null;
				if (command == null)
					System.out.println("? " + line);
				else
					command.execute(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			}
		}
		Map<String, Integer> counts = new LinkedHashMap<>();
		world.effects.subList(played, world.effects.size()).forEach(effect -> counts.merge(effect, 1, Integer::sum));
		counts.forEach((effect, count) -> System.out.println("effect " + effect + " x" + count));
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			if (!server.act(in.nextLine()))
				return;
		server.act("stop");
	}
}
