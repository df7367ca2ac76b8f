package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Player: a player who runs a command.
 */
public interface Player extends CommandSender {
}
