// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {
    /**
     * Never null here, while Bukkit gives null when no block was clicked.
     */
    public Block getClickedBlock() { return getBlock(); }
}
