package org.bukkit.command;

/**
 * Stand-in for Bukkit's ConsoleCommandSender: the server's console.
 */
public interface ConsoleCommandSender extends CommandSender {
}
