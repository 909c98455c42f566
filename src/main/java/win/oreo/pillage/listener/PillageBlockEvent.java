/*
 * Tracks who placed each block and guards those blocks. Placing a block records the placer's UUID
 * in a shared static map. A non-owner who opens a tracked chest or breaks a tracked block is
 * stopped, the owner is warned if online, and a delayed task later lets that player through. A
 * player moves from waitingPillagers to pillagers when the delay ends and stays there, since
 * nothing shown removes them. PillageUtil and the command also fill and read the map.
 */
package win.oreo.pillage.listener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

import win.oreo.pillage.Main;

public class PillageBlockEvent implements Listener {

    /**
     * The map is keyed by the Block object, and a new placement on the same block replaces the
     * earlier owner.
     */
    public static HashMap<Block, UUID> bpMap = new HashMap<>();
    private static Set<Player> waitingPillagers = new HashSet<>();
    private static Set<Player> pillagers = new HashSet<>();
    /**
     * The delay is in seconds, and 20 * wait turns it into server ticks, so 5 gives 100 ticks.
     */
    private final int wait = 5;

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        Player player = e.getPlayer();
        bpMap.put(e.getBlockPlaced(), player.getUniqueId());
    }

    @EventHandler
    public void onOpen(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (e.getClickedBlock() == null) {
            return;
        } else if (e.getClickedBlock().getType() != Material.AIR) {
            if (e.getClickedBlock().getType() == Material.CHEST) {
                Block block = e.getClickedBlock();
                if (bpMap.get(block) != null) {
                    if (bpMap.get(block).equals(player.getUniqueId())) {
                        return;
                    } else {
                        // Players already cleared by an ended delay pass through, and everyone
                        // else is blocked.
                        if(!pillagers.contains(player)) {
                            e.setCancelled(true);

                            Player owner = (Player) Bukkit.getEntity(bpMap.get(block));
                            // The waiting check means the warning goes out only on the first
                            // attempt in each wait period, not on every click.
                            if (owner != null && !waitingPillagers.contains(player)) {
                                owner.sendMessage(ChatColor.RED + "WARNING");
                            }
                            if (!waitingPillagers.contains(player)) {
                                waitingPillagers.add(player);
                                // When the delay ends, the player is cleared for every tracked
                                // block, not only this chest.
                                Bukkit.getScheduler().runTaskLater(JavaPlugin.getPlugin(Main.class), () -> {
                                    Bukkit.getConsoleSender().sendMessage("HASDFASFDASDF");
                                    waitingPillagers.remove(player);
                                    pillagers.add(player);
                                    player.sendMessage("ABLE!");
                                }, 20 * wait);
                            }
                        }
                    }
                }

            }
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        Player player = e.getPlayer();
        if(bpMap.get(e.getBlock()) != null) {
            if (bpMap.get(e.getBlock()).equals(player.getUniqueId())) {
                // When the owner breaks the block, it leaves tracking, so it is no longer saved.
                bpMap.remove(e.getBlock());
            } else {
                if(!pillagers.contains(player)) {
                    e.setCancelled(true);

                    Player owner = (Player) Bukkit.getEntity(bpMap.get(e.getBlock()));
                    if (owner != null && !waitingPillagers.contains(player)) {
                        owner.sendMessage(ChatColor.RED + "WARNING");
                    }
                    if (!waitingPillagers.contains(player)) {
                        waitingPillagers.add(player);
                        Bukkit.getScheduler().runTaskLater(JavaPlugin.getPlugin(Main.class), () -> {
                            waitingPillagers.remove(player);
                            pillagers.add(player);
                            player.sendMessage("ABLE!");
                        }, 20 * wait);
                    }
                }
            }
        }
    }
}
