package me.MelraVia.blocksleep;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {
	private static final String PREFIX = "§8[§bBlockSleep§8]";
	private static final File CONFIG = new File("plugins/BlockSleep/config.yml");
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static String startOutput;
	private static Main main;

	@BeforeClass
	public static void enable() throws IOException {
		CONFIG.delete();
		CONFIG.getParentFile().delete();
		System.setOut(new PrintStream(output, true, "UTF-8"));
		main = new Main();
		main.onEnable();
		startOutput = output();
	}

	@Before
	public void clearOutput() {
		output.reset();
	}

	private static String output() {
		return new String(output.toByteArray(), UTF_8);
	}

	@Test
	public void enableWritesConfigAndGreetsConsole() throws IOException {
		String config = new String(Files.readAllBytes(CONFIG.toPath()), UTF_8);
		assertTrue(config.startsWith("# Plugin by SampleDev  Plugin: BlockSleep   Version 1.1\n"));
		for (String key : new String[] {"Prefix: ", "blockmessage: ", "configreload: ", "configreloadsucces: "}) {
			assertTrue(key, config.contains(key));
		}
		assertTrue(startOutput.contains("§aBlockSleep1.1by\n§a[SampleDev]was activated\n"));
	}

	@Test
	public void infoSendsTwoLinesAndSound() {
		assertTrue(main.onCommand(new Player("Steve"), new Command("blocksleepinfo"), "blocksleepinfo", new String[0]));
		assertEquals("[Steve] " + PREFIX + " §7Plugin von §eSampleDev§7.\n[Steve] " + PREFIX + " §7Version: §a1.0\n"
				+ "[Steve] sound ENDERDRAGON_DEATH\n", output());
	}
}
