// Stand-in for the game server's plug-in API (not the real server): something that happens on the server. Cancellation is kept here for the events that a
// listener may cancel (chat, command, block break and place, item drop and pickup, teleport); the server hands a cancelled event on all the same.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
