/*
 * Enables the plugin once and checks, through captured standard output, its greeting, the config
 * it writes, both commands and the bed handler. Setup removes the config file so onEnable writes
 * it fresh from the defaults. All tests share one Main and one file; after the reload test leaves
 * a single key in the file, the other keys fall back to the defaults.
 */
package me.MelraVia.blocksleep;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;

public class MainTest {
	/**
	 * "[P] " is what Player.sendMessage puts before every message for a player named P.
	 */
	private static final String PREFIX = "[P] §8[§bBlockSleep§8] ";
	private static final Path CONFIG = Paths.get("plugins/BlockSleep/config.yml");
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static final Player PLAYER = new Player("P");
	private static String start;
	private static Main main;

	@BeforeClass
	public static void enable() throws IOException {
		// The file goes first because deleteIfExists fails on a folder that is not empty.
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(CONFIG.getParent());
		System.setOut(new PrintStream(output, true, "UTF-8"));
		main = new Main();
		main.onEnable();
		start = output() + new String(Files.readAllBytes(CONFIG), UTF_8);
	}

	@Before
	public void clearOutput() {
		output.reset();
	}

	private static String output() {
		return new String(output.toByteArray(), UTF_8);
	}

	private static boolean run(CommandSender sender, String command) {
		return main.onCommand(sender, new Command(command), command, new String[0]);
	}

	private static boolean click(Player player, Action action, Material material) throws ReflectiveOperationException {
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, () -> material);
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void enableWritesConfigAndGreetsConsole() {
		// The authors list prints with brackets, and the header keeps the doubled spaces that Main
		// builds into it.
		for (String text : new String[] {"§aBlockSleep1.1by\n§a[SampleDev]was activated", "\n# Plugin by SampleDev  Plugin: BlockSleep   Version 1.1\n",
				"Prefix: ", "blockmessage: ", "configreload: ", "configreloadsucces: "}) {
			assertTrue(text, start.contains(text));
		}
	}

	@Test
	public void infoSendsTwoLinesAndSound() {
		// A console sender is not a Player, so Main returns false before sending anything.
		assertFalse(run(Bukkit.getConsoleSender(), "blocksleepinfo"));
		assertTrue(run(PLAYER, "blocksleepinfo"));
		assertEquals(PREFIX + "§7Plugin von §eSampleDev§7.\n" + PREFIX + "§7Version: §a1.0\n[P] sound ENDERDRAGON_DEATH\n", output());
	}

	@Test
	public void bedIsBlockedUnlessPermitted() throws ReflectiveOperationException {
		assertTrue(click(PLAYER, Action.RIGHT_CLICK_BLOCK, Material.BED_BLOCK));
		assertEquals(PREFIX + "§cDu darfst nicht in einem Bett schlafen!\n[P] sound VILLAGER_IDLE\n"
				+ "[P] effect BLINDNESS for 40 ticks at amplifier 5\n", output());
		// The permitted player still gets the message, sound and blindness, which the reset
		// discards.
		assertFalse(click(new Player("P", "blocksleep.notmessage"), Action.RIGHT_CLICK_BLOCK, Material.BED));
		output.reset();
		// A left click fails the action test before the block is read, and stone matches neither
		// bed type.
		assertFalse(click(PLAYER, Action.LEFT_CLICK_BLOCK, Material.BED));
		assertFalse(click(PLAYER, Action.RIGHT_CLICK_BLOCK, Material.STONE));
		assertEquals("", output());
	}

	@Test
	public void reloadNeedsPermissionAndReadsTheFile() throws IOException {
		assertFalse(run(PLAYER, "blocksleepreload"));
		assertEquals("", output());
		Files.write(CONFIG, "Config:\n  configreload: x\n".getBytes(UTF_8));
		assertTrue(run(new Player("P", "blocksleep.reload"), "blocksleepreload"));
		// The first line keeps the old text rather than x, because Main reads it before
		// reloadConfig.
		assertEquals(PREFIX + "§7Die Config wird neu geladen...\n" + PREFIX + "§aDie Config wurde neu geladen.\n", output());
		assertEquals("x", main.getConfig().getString("Config.configreload"));
	}
}
