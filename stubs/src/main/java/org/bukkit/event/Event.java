// Stand-in for Bukkit's Event.
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's Event, every event here is cancellable.
 */
public abstract class Event {
    private Player player;
    private Block block;
    private boolean cancelled;

    public Event fill(Player player, Block block) { this.player = player; this.block = block; return this; }

    public Player getPlayer() { return player; }
    public Block getBlock() { return block; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
