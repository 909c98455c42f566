// Stand-in for the Minecraft server: runs the plug-in on console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final World WORLD = new World("world");
    private static final Map<UUID, Player> players = new HashMap<>();
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;

    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static CommandSender getConsoleSender() { return System.out::println; }
    public static Player getEntity(UUID id) { return players.get(id); }
    /**
     * Gives the one world for any UUID; Bukkit returns null when no loaded world has that UID.
     */
    public static World getWorld(UUID id) { return WORLD; }

    /**
     * Bukkit has no such entry point; here each line names a player and an action, or is "wait n"
     * ticks, until "stop" or end of input.
     */
    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
        players.clear();
        Block.TYPES.clear();
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            String[] words = line.split(" +");
            if (words[0].equals("wait")) {
                scheduler.tick(Long.parseLong(words[1]));
                continue;
            }
            Player player = players.computeIfAbsent(UUID.nameUUIDFromBytes(words[0].getBytes()), id -> new Player(words[0], id));
            if (words[1].startsWith("/")) {
                plugin.getCommand(words[1].substring(1)).execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
                continue;
            }
            Block block = WORLD.getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
            var event = switch (words[1]) {
                case "place" -> new BlockPlaceEvent();
                case "open" -> new PlayerInteractEvent();
                case "break" -> new BlockBreakEvent();
                default -> throw new IllegalArgumentException(line);
            };
            if (event instanceof BlockPlaceEvent) {
                Block.TYPES.put(block, Material.valueOf(words[5]));
            }
            pluginManager.callEvent(event.fill(player, block));
            if (event instanceof BlockBreakEvent && !event.isCancelled()) {
                Block.TYPES.remove(block);
            }
            System.out.println(line + (event.isCancelled() ? " -> cancelled" : ""));
        }
        plugin.onDisable();
    }
}
