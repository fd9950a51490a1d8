/*
 * Checks the plug-in's start and stop as TestServer runs them. The tests cover config.yml being
 * written, the enabled and disabled lines in the main log, the command being registered, and
 * listeners registered only when their setting is on.
 */
package alf.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alf.TestServer;

import java.io.File;

import org.junit.Test;

public class AdvancedLogFilesTest {
	
	@Test
	public void startWritesTheConfigTheEnabledLineAndRegistersTheCommand() throws Exception {
		TestServer s = new TestServer();
		assertTrue(new File(TestServer.DATA, "config.yml").isFile());
		assertTrue(s.mainLog().contains("] [AdvancedLogFiles]  Version: 1.0.0 enabled!"));
		assertTrue(s.console().contains("[AdvancedLogFiles] Loading the listeners..."));
		s.player.chat("/advancedlogfiles");
		assertFalse(s.player.messages.isEmpty());
	}
	
	@Test
	public void onlyListenersSwitchedOnAreRegistered() throws Exception {
		// The pair turns player_chat off in config.yml before onEnable runs, while command logging
		// keeps its default of on.
		TestServer s = new TestServer("player_chat: true", "player_chat: false");
		s.player.chat("hello");
		s.player.chat("/spawn");
		assertFalse(s.mainLog().contains("said: hello"));
		assertTrue(s.mainLog().contains("typed: /spawn"));
	}
	
	@Test
	public void stopWritesTheDisabledLine() throws Exception {
		TestServer s = new TestServer();
		s.plugin.onDisable();
		assertTrue(s.mainLog().contains("] [AdvancedLogFiles]  Version: 1.0.0 disabled!"));
	}
	
}
