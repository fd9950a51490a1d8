/*
 * Drives the plug-in's command through lines typed by the test player and the console, then checks
 * the messages sent back and the config files on disk. Each test builds its own TestServer, which
 * empties plugins/ and starts the plug-in again, so no state carries from one test to the next.
 */
package alf.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alf.TestServer;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.junit.Test;

public class CommandAdvancedLogFilesTest {
	
	@Test
	public void reloadPutsTheEditedConfigInForce() throws Exception {
		TestServer s = new TestServer();
		// The edit changes only config.yml on disk, so the chat below is logged with "wrote:" only
		// if the reload read the file in again.
		s.edit("said:", "wrote:");
		// "alm" is found through the names and aliases that Server.loadPlugin read from
		// plugin.yml. The preprocess event fires first, and the command is dispatched after it.
		s.player.chat("/alm reload");
		assertEquals(Arrays.asList("§aThe configuration was reloaded."), s.player.messages);
		s.player.chat("hello");
		assertTrue(s.mainLog().contains("wrote: hello"));
	}
	
	@Test
	public void copyConfigWritesConfigCopy() throws Exception {
		TestServer s = new TestServer();
		s.player.chat("/alm copyconfig");
		assertEquals(TestServer.read("config.yml"), TestServer.read("config_copy.yml"));
		assertEquals(Arrays.asList("§aconfig.yml was copied to config_copy.yml."), s.player.messages);
	}
	
	@Test
	public void noOrOtherArgumentsShowTheHelp() throws Exception {
		TestServer s = new TestServer();
		// The three lines carry no argument, an unknown one, and two words, and each must give the
		// same seven-line help. Clearing messages first makes the size count only this line's
		// reply.
		for (String line : new String[] { "/alm", "/alm other", "/alm reload now" }) {
			s.player.messages.clear();
			s.player.chat(line);
			assertEquals(7, s.player.messages.size());
			// trim drops the spaces that centring puts in front, so the check holds whatever
			// padding the line's width gives.
			assertEquals("§8[§bVersion: §a1.0.0§8]", s.player.messages.get(2).trim());
			assertEquals("", s.player.messages.get(3));
		}
	}
	
	@Test
	public void refusesPlayersWithoutTheNodeAndNonPlayers() throws Exception {
		TestServer s = new TestServer();
		// Guest shares Steve's UUID and location but has an empty permission set, so the missing
		// node alone can cause the refusal.
		Player guest = new Player("Guest", s.player.getUniqueId(), s.player.getLocation());
		guest.chat("/alm reload");
		assertEquals(Arrays.asList("§cYou do not have permission to do that."), guest.messages);
		// The console sender prints to System.out, which TestServer sends into its buffer, so the
		// refusal is looked for in console().
		s.server.dispatchCommand(s.server.getConsoleSender(), "alm reload");
		assertTrue(s.console().contains("[AdvancedLogFiles] You have to be a player to be able to execute /advancedlogfiles"));
	}
	
}
