// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final UUID id;

    public Player(String name, UUID id) { this.name = name; this.id = id; }

    public UUID getUniqueId() { return id; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
