// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.UUID;

import org.bukkit.block.Block;

public record World(String name) {
    /**
     * UID derives from the name, unlike Bukkit's stored random UID.
     */
    public UUID getUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }
}
