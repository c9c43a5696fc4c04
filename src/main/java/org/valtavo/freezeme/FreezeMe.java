/*
 * Bukkit plugin that keeps a shared list of frozen player names and changes it through four
 * commands. Freeze and unfreeze take name fragments, freezeall toggles each online player, and
 * unfreezeall empties the list. On enable it registers a player listener, and onCommand reports
 * each change back to the sender.
 */
package org.valtavo.freezeme;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FreezeMe extends JavaPlugin {

	Logger log = Logger.getLogger("Minecraft");
	/**
	 * Holds exact player names, one entry per frozen player; it is public static so code outside
	 * this class can reach the same list.
	 */
	public static ArrayList<String> toFreezeMe = new ArrayList<String>();

	private FreezeMePlayerListener playerListener = new FreezeMePlayerListener();

	@Override
	public void onEnable() {
		log.info("FreezeMe is now enabled.");
		PluginManager pm = getServer().getPluginManager();
		// Registering with this plugin lets the listener's event handlers run for as long as the
		// plugin is enabled.
		pm.registerEvents(playerListener, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player player = null;
		if ( sender instanceof Player ) {
			player = (Player) sender;
		}

		// Runs freeze when the sender is an operator or holds freezeme.freeze, and at least one
		// name is given.
		if ( command.getName().equalsIgnoreCase("freeze") && (player.isOp() || command.getName().equalsIgnoreCase("unfreeze") && player.isOp() || player.hasPermission("freezeme.freeze") ) && args.length > 0 ) {
			for ( String name : args ) {
				for ( Player onlinePlayer : Bukkit.getOnlinePlayers() ) {
					// Matching is a case-insensitive substring test, so one argument can match
					// many players: "ste" matches both Steve and Stella.
					if ( onlinePlayer.getName().toLowerCase().contains(name.toLowerCase()) || onlinePlayer.getName().equalsIgnoreCase(name) ) {
						// Skips names already listed, so repeated freezes add no duplicates.
						if ( toFreezeMe.size() == 0 || !toFreezeMe.contains(onlinePlayer.getName()) ) {
							toFreezeMe.add(onlinePlayer.getName());
							player.sendMessage(onlinePlayer.getName() + " frozen.");
						}
					}
				}
			}
			return true;
		}

		else if ( ( command.getName().equalsIgnoreCase("unfreeze") && ( player.hasPermission("freezeme.freeze") || player.isOp() ) ) && args.length > 0 ) {
			for ( String name : args ) {
				for ( Player onlinePlayer : Bukkit.getOnlinePlayers() ) {
					if ( onlinePlayer.getName().toLowerCase().contains(name.toLowerCase()) || onlinePlayer.getName().equalsIgnoreCase(name) ) {
						if ( toFreezeMe.size() == 0 || toFreezeMe.contains(onlinePlayer.getName()) ) {
							toFreezeMe.remove(onlinePlayer.getName());
							player.sendMessage(onlinePlayer.getName() + " unfrozen.");
						}
					}
				}
			}
			return true;
		}

		else if ( command.getName().equalsIgnoreCase("freezeall") && ( player.isOp() || player.hasPermission("freezeme.freezeall") ) ) {
			for ( Player onlinePlayer : Bukkit.getOnlinePlayers() ) {
				// Toggles each online player: if A is frozen and B is not, A is unfrozen and B is
				// frozen.
				if ( toFreezeMe.size() != 0 && toFreezeMe.contains(onlinePlayer.getName()) ){
					toFreezeMe.remove(onlinePlayer.getName());
					player.sendMessage(onlinePlayer.getName() + " unfrozen.");
				}
				else {
					toFreezeMe.add(onlinePlayer.getName());
					player.sendMessage(onlinePlayer.getName() + " frozen.");
				}
			}
			return true;
		}

		else if ( command.getName().equalsIgnoreCase("unfreezeall") && ( player.isOp() || player.hasPermission("freezeme.freezeall") ) ) {
			for ( Player onlinePlayer : Bukkit.getOnlinePlayers() ) {
				toFreezeMe.remove(onlinePlayer.getName());
				player.sendMessage(onlinePlayer.getName() + " unfrozen.");
			}
			// Also drops listed names of players who are offline, which the loop above never
			// visits.
			toFreezeMe.clear();
			return true;
		}
		// Returning false tells Bukkit the command was not handled.
		return false;
	}

	public void onDisable() {
		log.info("FreezeMe is now disabled.");
	}
}
