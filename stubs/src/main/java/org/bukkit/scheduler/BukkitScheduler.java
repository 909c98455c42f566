// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long now;

    /**
     * Returns no task, unlike Bukkit; re-adding a runnable moves its time.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, now + delay); }

    public void tick(long ticks) {
        while (ticks-- > 0) {
            now++;
            for (Runnable task : List.copyOf(tasks.keySet())) {
                if (tasks.remove(task, now)) {
                    task.run();
                }
            }
        }
    }
}
