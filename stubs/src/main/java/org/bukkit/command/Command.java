package org.bukkit.command;

/**
 * Stand-in for Bukkit's plugin command: declared in plugin.yml and run by its executor.
 */
public class Command {

    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender cs, String label, String[] args) {
        if (!executor.onCommand(cs, this, label, args)) {
            cs.sendMessage(usage.replace("<command>", label));
        }
    }
}
