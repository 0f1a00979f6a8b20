/*
 * Tests a slap plugin end to end. Each test starts the console server afresh, with Alice as op,
 * Bob with no grants and Carl holding hidden.slap and slap.hide. It then dispatches command lines
 * as the console or as a player and checks the velocity each player got and the messages each
 * sender recorded. A player's velocity starts null, so a null velocity afterwards means nothing
 * pushed that player.
 */
package Slap;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.ConsoleServer;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class Slap_2Test {
	private final File config = new File("plugins/PimpSlap/config.yml");
	private Player alice, bob, carl;

	@Before
	public void start() throws Exception {
		// Deleted before each start so enableWritesConfig only sees a file written during this
		// start, and no test loads values saved by an earlier one.
		config.delete();
		ConsoleServer.start("Alice=op", "Bob", "Carl=hidden.slap,slap.hide");
		alice = Bukkit.getPlayer("Alice");
		bob = Bukkit.getPlayer("Bob");
		carl = Bukkit.getPlayer("Carl");
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing was sent to that sender.
	 */
	private static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}

	@Test
	public void enableWritesConfig() {
		assertTrue(config.exists());
	}

	@Test
	public void slapPushesBackAndNamesTheSlapper() {
		ConsoleServer.dispatch("slap Bob");
		// With no force given, the expected push is 3 along -z, opposite to the +z direction that
		// a fresh player's yaw 0 and pitch 0 give.
		assertEquals("0.0,0.0,-3.0", bob.getVelocity().toString());
		assertTrue(alice.messages.contains(ChatColor.GOLD + "Bob just got slapped by console!"));
		assertEquals(ChatColor.GOLD + "Bob just got slapped by console!", last(Bukkit.console.messages));

		ConsoleServer.dispatch("Alice: slap Bob 5");
		assertEquals("0.0,0.0,-5.0", bob.getVelocity().toString());
		assertTrue(Bukkit.console.messages.contains(ChatColor.GOLD + "Bob just got slapped by Alice!"));
	}

	@Test
	public void fpunchAliasFalconPunches() {
		ConsoleServer.dispatch("fpunch Bob");
		assertEquals("0.0,0.0,-10.0", bob.getVelocity().toString());
		assertTrue(bob.messages.contains(ChatColor.GOLD + "Bob just got falcon punched by console!"));
		assertEquals(ChatColor.GOLD + "Bob just got falcon punched by console!", last(Bukkit.console.messages));
	}

	@Test
	public void slapallPushesEveryone() {
		ConsoleServer.dispatch("Alice: slapall");
		for (Player player : Bukkit.getOnlinePlayers()) {
			assertEquals("0.0,0.0,-2.0", player.getVelocity().toString());
			assertTrue(player.messages.contains(ChatColor.RED + "Everybody on the server was slapped!"));
		}
	}

	@Test
	public void pimpslapShowsVersion() {
		ConsoleServer.dispatch("pimpslap");
		assertTrue(Bukkit.console.messages.contains(ChatColor.GREEN + "Version: " + ChatColor.GOLD + "1.0"));
	}

	@Test
	public void rejectedSlapsPushNobody() {
		String[][] cases = {
				{ "slap", "/slap <player> <force>" },
				{ "slap Nobody", ChatColor.DARK_RED + "Player not found!" },
				{ "Alice: slap Alice", ChatColor.GOLD + "Nice try!" },
				{ "Alice: slap Carl", ChatColor.DARK_RED + "Nice try! This player cannot be slapped!" },
				{ "Alice: slap Bob x", ChatColor.DARK_RED + "That is not a number." },
				{ "Alice: slap Bob 999", ChatColor.DARK_RED + "Please choose a number between 0 and 999" },
				{ "Bob: slapall", ChatColor.DARK_RED + "You do not have permission to do that" } };
		for (String[] c : cases) {
			ConsoleServer.dispatch(c[0]);
			// A line without a player prefix runs as the console, so the console's messages are
			// checked; otherwise the named player's are. The line itself is the assertion message,
			// which names the failing case.
			List<String> told = c[0].startsWith("slap") ? Bukkit.console.messages : Bukkit.getPlayer(c[0].split(":")[0]).messages;
			assertEquals(c[0], c[1], last(told));
		}
		for (Player player : Bukkit.getOnlinePlayers()) {
			// A null velocity means setVelocity was never called on this player.
			assertNull(player.getVelocity());
		}
	}

	@Test
	public void hiddenSlapTellsOnlyTheSlapper() {
		ConsoleServer.dispatch("Carl: slap Bob");
		assertEquals(List.of(ChatColor.DARK_PURPLE + "SOMEONE SLAPPED YOU!"), bob.messages);
		assertTrue(carl.messages.contains(ChatColor.GOLD + "Bob" + ChatColor.GOLD + " has been succesfully slapped!"));
		// An empty console log shows that the hidden slap broadcast nothing.
		assertTrue(Bukkit.console.messages.isEmpty());
	}
}
