/*
 * Checks where log lines go under the global-log, date-format, UUID and player-file settings. Each
 * case sets its option by replacing a line of config.yml before the plug-in starts.
 */
package alf.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alf.TestServer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class LogTest {
	
	private static String today(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
	
	@Test
	public void withoutTheGlobalLogEachDayHasAFileInTheChosenDateFormat() throws Exception {
		// Each new TestServer empties plugins/ first, so the second start below cannot find the
		// first start's day file.
		new TestServer("use_global_log: true", "use_global_log: false", "date_format: european", "date_format: american");
		// With american the day file is named month first, while the default european names it day
		// first.
		assertTrue(TestServer.read("logs/" + today("MM-dd-yyyy") + ".txt").contains("enabled!"));
		assertFalse(new File(TestServer.DATA, "logs/log.txt").exists());
		new TestServer("use_global_log: true", "use_global_log: false");
		assertTrue(TestServer.read("logs/" + today("dd-MM-yyyy") + ".txt").contains("enabled!"));
	}
	
	@Test
	public void playersLogIsKeyedByUuidOrSkipped() throws Exception {
		// With use_uuid on, the player file is named by the UUID text instead of the player's
		// name.
		TestServer s = new TestServer("use_uuid: false", "use_uuid: true");
		s.player.chat("hello");
		assertTrue(TestServer.read("playerlogs/" + TestServer.UUID_TEXT + ".txt").startsWith("[" + today("dd-MM-yyyy") + "] ["));
		// With player files off, chat still reaches the main log, but playerlogs/ is never
		// created.
		s = new TestServer("create_player_files: true", "create_player_files: false");
		s.player.chat("hello");
		assertTrue(s.mainLog().contains("said: hello"));
		assertFalse(new File(TestServer.DATA, "playerlogs").exists());
	}
	
}
