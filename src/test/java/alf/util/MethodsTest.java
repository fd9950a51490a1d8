/*
 * Calls the plug-in's Methods helpers directly on a running plug-in. The tests check readable
 * teleport cause names, enchantment names for unknown ids, colour stripping on the console,
 * holding back of debug lines, and centring of lines by font width.
 */
package alf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alf.TestServer;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MethodsTest {
	
	@Test
	public void teleportReasonIsReadable() throws Exception {
		assertEquals("End Gateway", new Methods(new TestServer().plugin).getTeleportReason(TeleportCause.END_GATEWAY));
	}
	
	@Test
	public void unknownEnchantmentIdHasAnEmptyName() throws Exception {
		// Id 99 has no name, so its entry is the empty name followed by a space and the level 2.
		ItemStack item = new ItemStack(null, 1, (short) 0, Collections.singletonMap(new Enchantment(99), 2));
		assertEquals(Arrays.asList(" 2"), new Methods(new TestServer().plugin).getEnchantments(item));
	}
	
	@Test
	public void consoleColoursAreStrippedUnlessSwitchedOn() throws Exception {
		TestServer s = new TestServer();
		new Methods(s.plugin).sendConsoleMessage("§cred §0black", true);
		// With the default setting, the leading §c is stripped but "§0" after the first word stays
		// in place, as the expected text shows.
		assertTrue(s.console().contains("red §0black"));
		s = new TestServer("use_console_colors: false", "use_console_colors: true");
		new Methods(s.plugin).sendConsoleMessage("§cred", true);
		assertTrue(s.console().contains("§cred"));
	}
	
	@Test
	public void debugLinesAreHeldBackWhenSwitchedOff() throws Exception {
		// With debug off, the startup lines never reach the console, while a line sent with true
		// as its second argument still does.
		TestServer s = new TestServer("enable_debug_messages: true", "enable_debug_messages: false");
		new Methods(s.plugin).sendConsoleMessage("forced", true);
		assertFalse(s.console().contains("Starting up"));
		assertTrue(s.console().contains("forced"));
	}
	
	@Test
	public void centredLinesArePaddedByTheirWidth() throws Exception {
		TestServer s = new TestServer();
		Methods m = new Methods(s.plugin);
		m.sendCenteredMessage(s.player, "abc");
		m.sendCenteredMessage(s.player, "§lAdvancedLogFiles");
		m.sendCenteredMessage(s.player, "");
		// A space is 3 pixels plus the 1-pixel gap in DefaultFontInfo, and "abc" is 3 × 6 = 18
		// pixels wide. "abc" gets 37 spaces, the wider bold title gets 26, and the empty line is
		// sent with no padding.
		String spaces = String.join("", Collections.nCopies(37, " "));
		assertEquals(Arrays.asList(spaces + "abc", spaces.substring(11) + "§lAdvancedLogFiles", ""), s.player.messages);
	}
	
}
