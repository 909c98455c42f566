// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public record Player(String name, UUID getUniqueId) implements CommandSender {
    /**
     * Prints to standard output rather than the player's chat.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
