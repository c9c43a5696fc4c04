/*
 * Cancels every move event whose player's name is in FreezeMe.toFreezeMe, so those players stay in
 * place.
 */
package org.valtavo.freezeme;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FreezeMePlayerListener implements Listener {

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		if ( FreezeMe.toFreezeMe.contains(event.getPlayer().getName()) ) {
			event.setCancelled(true);
		}
	}
}
