/*
 * Moves the block-owner map between memory and the plugin's data file, under the blockData
 * section. At startup, initialize reads each entry's world UUID, owner UUID and coordinates back
 * into the map. Save clears the section and writes one b0, b1, ... entry per map key. Clear
 * empties the section and saves the file.
 */
package win.oreo.pillage.util;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

import win.oreo.pillage.Main;
import win.oreo.pillage.listener.PillageBlockEvent;

public class PillageUtil {
    private Main plugin = JavaPlugin.getPlugin(Main.class);

    public void initialize() {
        ConfigurationSection section = plugin.pillageDataYml.getConfig().getConfigurationSection("blockData.");
        // no saved blocks yet
        if (section == null) {
            return;
        }
        for (String str : section.getKeys(false)) {
            String world = plugin.pillageDataYml.getConfig().getString("blockData." + str + ".world");
            String player = plugin.pillageDataYml.getConfig().getString("blockData." + str + ".player");
            int x = plugin.pillageDataYml.getConfig().getInt("blockData." + str + ".x");
            int y = plugin.pillageDataYml.getConfig().getInt("blockData." + str + ".y");
            int z = plugin.pillageDataYml.getConfig().getInt("blockData." + str + ".z");
            UUID playerID = UUID.fromString(player);
            UUID worldID = UUID.fromString(world);
            // Entries whose world is not loaded are skipped and stay only in the file. The next
            // save rewrites the section from the map, so those entries are dropped then.
            if (Bukkit.getWorld(worldID) == null) {
                continue;
            }
            Block b = Bukkit.getWorld(worldID).getBlockAt(x, y, z);
            PillageBlockEvent.bpMap.put(b, playerID);
            Bukkit.getConsoleSender().sendMessage(ChatColor.LIGHT_PURPLE + "LOADED : " + str + " / ID : " + PillageBlockEvent.bpMap.get(b));
        }
    }

    public void clear() {
        plugin.pillageDataYml.getConfig().set("blockData", null);
        plugin.pillageDataYml.saveConfig();
    }

    public void save() {
        int c = 0;//rowCount
        // Clearing first removes entries for blocks that have left the map; without it, stale keys
        // with higher indexes would remain.
        clear();//clear
        // Keys are numbered in map iteration order, so three blocks become b0, b1 and b2.
        for (Block block : PillageBlockEvent.bpMap.keySet()) {
            plugin.pillageDataYml.getConfig().set("blockData.b" + c + ".world", block.getWorld().getUID().toString());
            plugin.pillageDataYml.getConfig().set("blockData.b" + c + ".player", PillageBlockEvent.bpMap.get(block).toString());
            plugin.pillageDataYml.getConfig().set("blockData.b" + c + ".x", block.getX());
            plugin.pillageDataYml.getConfig().set("blockData.b" + c + ".y", block.getY());
            plugin.pillageDataYml.getConfig().set("blockData.b" + c + ".z", block.getZ());
            plugin.pillageDataYml.saveConfig();
            Bukkit.getConsoleSender().sendMessage(ChatColor.LIGHT_PURPLE + "SAVED : " + block + PillageBlockEvent.bpMap.get(block));
            c++;
        }
    }
}
