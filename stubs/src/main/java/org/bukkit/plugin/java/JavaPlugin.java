// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private File dataFolder;
	private Map<String, Command> commands;

	public void init(File dataFolder, Map<String, Command> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Ignores replace; an existing file fails the copy, where Bukkit warns or overwrites.
	 */
	public void saveResource(String name, boolean replace) {
		try {
			Files.copy(getClass().getClassLoader().getResourceAsStream(name), new File(dataFolder, name).toPath());
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
