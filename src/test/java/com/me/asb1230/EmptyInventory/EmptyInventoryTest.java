/*
 * Runs the plug-in through the console host in Server.main, feeding it scripted lines and checking
 * what it prints. Each test calls check, which starts a fresh host with a stormy world called
 * world and a clear nether. Tests that depend on config.yml delete or rewrite it first, because
 * the plug-in's saved copy stays on disk between runs.
 */
package com.me.asb1230.EmptyInventory;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class EmptyInventoryTest {
	static final Path CONFIG = Path.of("plugins/EmptyInventory/config.yml");

	// Types lines at the console host (a stormy world, a nether) and checks that it prints each
	// piece after the one before, colour codes and "[EI] " left out
	static void check(String lines, String... pieces) throws Exception {
		// The runner's own stream is kept so it can be put back once the host returns at end of
		// input.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(new String[] {"world:storm", "nether"});
		System.setOut(out);
		// Drops each § with the character after it and every "[EI] " prefix, so a colour code,
		// "[EI] Removed ", another code and 2 leave "Removed 2".
		String text = printed.toString("UTF-8").replaceAll("§.|\\[EI] ", "");
		int at = 0;
		// Each search starts where the previous piece began, not where it ended, so order is
		// enforced but pieces may overlap.
		for (String piece : pieces)
			assertTrue((at = text.indexOf(piece, at)) >= 0, piece + " missing from:\n" + text);
	}

	@Test
	void enablingClearsStorms() throws Exception {
		Files.deleteIfExists(CONFIG);
		// Expects world and end, both created stormy, to read clear once the plug-in has been
		// enabled and end loaded.
		check("load end storm\nstatus", "working properly!", "world: clear, []\nnether: clear, []\nend: clear, []", "is now off");
		assertTrue(Files.exists(CONFIG));
	}

	@Test
	void rainIceAndSnowFollowConfig() throws Exception {
		// With the default config, rain in nether and ICE and SNOW forming are all cancelled, but
		// STONE forms.
		check("rain nether\nform ICE\nform SNOW\nform STONE\nstatus", "ICE did not form", "SNOW did not form\nSTONE formed\nworld: clear, []\nnether: clear");
		Files.writeString(CONFIG, "disable-verbose: true\ndisable-weather: false\ndisable-ice-accumulation: false");
		// The rewritten config lets rain and ICE through, while SNOW is still cancelled.
		check("rain nether\nform ICE\nform SNOW\nstatus", "ICE formed\nSNOW did not form\nworld: storm, []\nnether: storm");
		Files.delete(CONFIG);
	}

	@Test
	void eihelp() throws Exception {
		check("eihelp", "Version: 1.0\nCommands:");
	}

	@Test
	void flyspeed() throws Exception {
		// A non-op bob gets usage, 10.4 is reported as 10, 101 and x are refused, and the console
		// must be a player; the 50 is stored as 0.5.
		check("as bob fs 5\nop bob\nas bob fs 10.4\nas bob flyspeed 50\nas bob fs 101\nas bob fs x\nfs 5\nstatus", "bob: /fs <speed>\nbob: Your new flying speed is 10\nbob: Your new flying speed is 50",
				"speed.\nbob: You must use a number", "bob: /fs", "a player to set your fly speed!\n/fs <speed>\nbob: fly speed 0.5");
	}

	@Test
	void resetspeed() throws Exception {
		check("op bob\nas bob fs 50\nas bob rs\nresetspeed\nstatus", "bob: Your fly speed has been reset\nYou must be a player", "bob: fly speed 0.1");
	}

	@Test
	void ei() throws Exception {
		// Alice gets usage until op. After that, ei empties her own inventory, ei bob empties his,
		// dave is reported offline, and a bare console ei gets usage.
		check("give bob ICE\ngive alice SNOW\nas alice ei\nop alice\nas alice ei\nei bob\nei dave\nei\nstatus", "alice: /ei", "alice: Your inventory has",
				"bob: Your inventory has", "inventory of bob", "dave is online!", "name a player!\n/ei", "bob: fly speed 0.1, []\nalice: fly speed 0.1, []");
	}

	@Test
	void rmdropsAndRmcarts() throws Exception {
		// rmdrops world removes its 2 items, and bob's rmcarts acts on his own world, so nether
		// keeps both entities and world keeps only bob.
		check("spawn world Item\nspawn world Item\nspawn world Minecart\nspawn nether Minecart\nspawn nether Item\nop bob\nrmdrops world\nas bob rmcarts\nrmcarts\nstatus",
				"Removed 2 drops from world\nbob: Removed 1 minecarts from world", "name a world!\n/rmcarts", "world: clear, [Player]\nnether: clear, [Minecart, Item]");
	}
}
