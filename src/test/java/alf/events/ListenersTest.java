/*
 * Fires each event the plug-in listens for, either through TestServer.fire or through Player.chat
 * and teleport, and checks the line that reaches logs/log.txt. Each test starts a fresh server
 * with the default config. Every expected line begins with the "Steve (uuid) " head that
 * assertLogged adds. The block and item fixtures have fixed coordinates, amount, damage and
 * enchantments, so each expected text can be written out in full.
 */
package alf.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alf.TestServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ListenersTest {
	
	private TestServer s;
	
	@Before
	public void start() throws Exception {
		s = new TestServer();
	}
	
	private void assertLogged(String line) {
		// The whole log is passed as the assertion message, so a failure shows what was actually
		// written.
		assertTrue(s.mainLog(), s.mainLog().contains("Steve (" + TestServer.UUID_TEXT + ") " + line));
	}
	
	private Block stone() {
		// The coordinates are whole numbers, so flooring leaves them as 3 60 -7 in the logged
		// position.
		return new Block(Material.STONE, new Location(s.world, 3, 60, -7));
	}
	
	private Item sword() {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		// A LinkedHashMap keeps insertion order, so the logged list reads id 16 then id 34, which
		// the expected text shows as sharpness 5 and unbreaking 3.
		enchantments.put(new Enchantment(16), 5);
		enchantments.put(new Enchantment(34), 3);
		return new Item(new ItemStack(Material.DIAMOND_SWORD, 2, (short) 7, enchantments));
	}
	
	@Test
	public void chatGoesToTheMainLogAndThePlayersLog() {
		s.player.chat("hello world");
		assertLogged("said: hello world");
		// The player log begins with the date in day-month-year order, the same order that LogTest
		// expects from the default date format.
		String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		String playerLog = TestServer.read("playerlogs/Steve.txt");
		assertTrue(playerLog, playerLog.startsWith("[" + today + "] [") && playerLog.contains("said: hello world"));
	}
	
	@Test
	public void commandIsLoggedAsTyped() {
		// A line starting with '/' becomes a PlayerCommandPreprocessEvent that keeps its slash, so
		// the slash appears in the logged text.
		s.player.chat("/spawn home");
		assertLogged("typed: /spawn home");
	}
	
	@Test
	public void join() {
		s.fire(new PlayerJoinEvent(s.player));
		// The player stands at 1.5, 64, -2.5. Location floors each value, so 1.5 gives 1 and -2.5
		// gives -3, not -2.
		assertLogged("joined in world at 1 64 -3");
	}
	
	@Test
	public void quit() {
		s.fire(new PlayerQuitEvent(s.player));
		assertLogged("quit in world at 1 64 -3");
	}
	
	@Test
	public void blockBreak() {
		s.fire(new BlockBreakEvent(stone(), s.player));
		assertLogged("broke STONE in world at 3 60 -7");
	}
	
	@Test
	public void blockPlace() {
		s.fire(new BlockPlaceEvent(stone(), s.player));
		assertLogged("placed STONE in world at 3 60 -7");
	}
	
	@Test
	public void death() {
		s.fire(new PlayerDeathEvent(s.player));
		assertLogged("died in world at 1 64 -3");
	}
	
	@Test
	public void itemDrop() {
		s.fire(new PlayerDropItemEvent(s.player, sword()));
		assertLogged("dropped 2 DIAMOND_SWORD (damage 7, enchantments [sharpness 5, unbreaking 3]) in world at 1 64 -3");
	}
	
	@Test
	public void itemPickup() {
		s.fire(new PlayerPickupItemEvent(s.player, sword()));
		assertLogged("picked up 2 DIAMOND_SWORD (damage 7, enchantments [sharpness 5, unbreaking 3]) in world at 1 64 -3");
	}
	
	@Test
	public void teleportLogsOriginTargetAndReason() {
		// Player.teleport fires the event before moving the player, so the origin is still world 1
		// 64 -3. Flooring turns 10.7 into 10 and -20.2 into -21, and the cause is written as
		// "Nether Portal".
		s.player.teleport(new Location(new World("world_nether"), 10.7, 70, -20.2), TeleportCause.NETHER_PORTAL);
		assertLogged("teleported from world 1 64 -3 to world_nether 10 70 -21 (Nether Portal)");
	}
	
	@Test
	public void cancelledEventsAreNotWritten() {
		Event[] events = { new AsyncPlayerChatEvent(s.player, "hi"), new PlayerCommandPreprocessEvent(s.player, "/spawn"),
				new BlockBreakEvent(stone(), s.player), new BlockPlaceEvent(stone(), s.player),
				new PlayerPickupItemEvent(s.player, sword()) };
		for (Event event : events) {
			// Each event is marked cancelled before it is handed on. The server still delivers a
			// cancelled event, so only the listeners' own check can keep it out of the log.
			event.setCancelled(true);
			s.fire(event);
		}
		// Every player line carries the player's name, so its absence shows that none of the five
		// cancelled events was written.
		assertFalse(s.mainLog().contains("Steve"));
	}
	
}
