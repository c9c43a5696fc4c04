// Stand-in for Bukkit and its server: args are the plug-in's class, then name, name:op or name:permission.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Server server;
	private static LinkedHashMap<String, Player> players;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		server = new Server();
		players = new LinkedHashMap<String, Player>();
		for ( int i = 1; i < args.length; i++ ) {
			String[] parts = (args[i] + ":").split(":", -1);
			players.put(parts[0], new Player(parts[0], parts[1]));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for ( String line; ( line = in.readLine() ) != null; ) {
			String[] words = line.split(" ");
			Player player = players.get(words[0]);
			if ( words[1].equals("move") ) {
				PlayerMoveEvent event = new PlayerMoveEvent(player);
				server.getPluginManager().callEvent(event);
				System.out.println(words[0] + ( event.isCancelled() ? " stays." : " moves." ));
			}
			else {
				String name = words[1].substring(1);
				// Commands reach onCommand directly, without the plugin.yml registration real
				// Bukkit needs before dispatching.
				plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
