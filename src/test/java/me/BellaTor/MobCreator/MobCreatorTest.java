/*
 * Runs the plugin compiled into target/classes inside org.bukkit.Server, checking chat replies,
 * recorded spawns and effects, and the saved data file. Lines run in order, so a look must come
 * before the add, break or explode that uses its block.
 */
package me.BellaTor.MobCreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MobCreatorTest {
	@TempDir
	File plugins;
	Server server;

	@BeforeEach
	void start() throws Exception {
		// Core.gens is static, and the plugin's class loader asks the test's loader first, so
		// without this, generators would carry into the next test.
		Core.gens.clear();
		server = new Server(new File("target/classes"), plugins);
	}

	String act(String... lines) throws Exception {
		for (String line : lines)
			server.act(line);
		// Replies pile up for the Server's life, so endsWith checks the newest one.
		return String.join("\n", server.player.messages);
	}

	@Test
	void addedGeneratorSpawnsAboveItAfterItsDelay() throws Exception {
		assertTrue(act("look 10 64 10", "/mb add zombie 2", "tick 39").endsWith("Spawner creato"));
		assertEquals(1, server.world.spawns.size());
		act("tick 4");
		assertEquals(List.of("ZOMBIE at 0 0 0", "ZOMBIE at 10 65 10"), server.world.spawns);
		assertEquals(Collections.nCopies(60, "MOBSPAWNER_FLAMES at 10 64 10"), server.world.effects);
	}

	@Test
	void mistakesAreToldAndMakeNoGenerator() throws Exception {
		String told = act("/mb", "/mb add dragon 2", "/mb add pig x", "/mb remove", "/mb foo");
		for (String message : List.of("/mb remove", "un mob", "un numero", "un generatore", "errato"))
			assertTrue(told.contains(message));
		assertTrue(Core.gens.isEmpty());
	}

	@Test
	void effectListNamesEveryEffect() throws Exception {
		String told = act("/mb effectlist");
		for (Effect effect : Effect.values())
			assertTrue(told.contains(effect.name()));
	}

	@Test
	void removedBrokenOrBlownUpGeneratorSpawnsNoMore() throws Exception {
		// With no look first, this generator sits at 0 64 0, the player's starting target.
		assertTrue(act("/mb add zombie 1", "/mobcreator remove").endsWith("Generatore rimosso"));
		assertTrue(act("look 1 64 1", "/mb add pig 1", "break").endsWith("Hai distrutto un generatore"));
		act("look 5 5 5", "/mb add cow 1", "explode", "tick 100");
		assertTrue(Core.gens.isEmpty());
		assertEquals(3, server.world.spawns.size());
	}

	@Test
	void generatorsAreSavedAndLoadedBack() throws Exception {
		Path data = plugins.toPath().resolve("MobCreator/data.db");
		act("look 10 64 10", "/mb add zombie 2", "stop");
		assertTrue(Files.readString(data).contains("mob: ZOMBIE"));
		// A second start builds a new Server on the same folder, so the plugin reloads what stop
		// saved.
		start();
		act("tick 60");
		assertEquals(List.of("ZOMBIE at 10 65 10"), server.world.spawns);
		// Unparseable YAML must survive the next start unchanged.
		Files.writeString(data, "[");
		start();
		assertEquals("[", Files.readString(data));
	}
}
