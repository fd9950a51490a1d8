// Stand-in for the game server (not the real server): loads the plug-in jar named on the command line,
// enables it, has one player do what the plug-in logs, and disables it, in the working folder.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads only the plug-in jar named by the first argument, where the Bukkit server loads each jar
 * in its plugins folder, then enables it, fires one player's fixed run of events and chat, and
 * disables it.
 */
public class Start {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		plugin.onEnable();

		PluginManager events = server.getPluginManager();
		World world = new World("world");
		Player player = new Player("Steve", UUID.nameUUIDFromBytes("Steve".getBytes()), new Location(world, 10.5, 64, -3.2));
		player.permissions.add("advancedlogfiles.command");
		events.callEvent(new PlayerJoinEvent(player));
		player.chat("Hello everyone");
		player.chat("/alm reload");
		Block block = new Block(Material.STONE, new Location(world, 11, 63, -4));
		events.callEvent(new BlockBreakEvent(block, player));
		events.callEvent(new BlockPlaceEvent(block, player));
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		enchantments.put(new Enchantment(16), 5);
		enchantments.put(new Enchantment(34), 3);
		Item sword = new Item(new ItemStack(Material.DIAMOND_SWORD, 1, (short) 12, enchantments));
		events.callEvent(new PlayerDropItemEvent(player, sword));
		events.callEvent(new PlayerPickupItemEvent(player, sword));
		player.teleport(new Location(new World("world_nether"), -20.7, 70, 5), TeleportCause.NETHER_PORTAL);
		events.callEvent(new PlayerDeathEvent(player));
		events.callEvent(new PlayerQuitEvent(player));

		plugin.onDisable();
	}
}
