package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandExecutor. A false return sends the command's usage.
 */
public interface CommandExecutor {

    boolean onCommand(CommandSender cs, Command cmd, String label, String[] args);
}
