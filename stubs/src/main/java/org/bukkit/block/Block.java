// Stand-in for Bukkit's Block.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World getWorld, int getX, int getY, int getZ) {
    public static final Map<Block, Material> TYPES = new HashMap<>();

    /**
     * Any block not placed here reads AIR.
     */
    public Material getType() { return TYPES.getOrDefault(this, Material.AIR); }
}
