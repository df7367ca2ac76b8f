/*
 * Sets the time of every loaded world to 6000 when run with no arguments, either from the console
 * or by a player holding SARS.TIME. Players get their replies from config.yml through
 * ConfigHandler, each prefixed with Main.Prefix, while the console gets fixed text. Every path
 * returns true.
 */
package Commands;

import de.ELRELIO.ConfigHandler;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Day implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        // Console and players are handled in separate branches, so any other sender, such as a
        // command block, matches neither and gets no reply.
        if (cs instanceof ConsoleCommandSender) {

            if (args.length==0) {
                Bukkit.getConsoleSender().sendMessage(" Label Day, set to 6000");
                // The same time is written to each world Bukkit has loaded at this moment.
                for (World w: Bukkit.getWorlds()) {
                    w.setTime(6000);
                }
                return true;

            } else {
                Bukkit.getConsoleSender().sendMessage(" Try /Day or /D");
            }

        } else if (cs instanceof Player) {

            Player p = (Player) cs;

            if (args.length==0) {
                // Without the permission, the player gets a reply only when Main.NoPermToF is
                // true; otherwise the command does nothing and stays silent.
                if (p.hasPermission("SARS.TIME")) {
                    p.sendMessage(ConfigHandler.getString("config.yml", "Main.Prefix")
                            + ConfigHandler.getString("config.yml", "Time.Day"));
                    for (World w: Bukkit.getWorlds()) {
                        w.setTime(6000);
                    }
                    return true;
                } else {
                    if (ConfigHandler.getBoolean("config.yml", "Main.NoPermToF")) {
                        p.sendMessage(ConfigHandler.getString("config.yml", "Main.Prefix")
                                + ConfigHandler.getString("config.yml", "Main.NoPerm"));
                    }

                }
            } else {
                // Any argument at all counts as misuse and sends the configured error text.
                p.sendMessage(ConfigHandler.getString("config.yml", "Main.Prefix")
                        + ConfigHandler.getString("config.yml", "Main.Error"));
            }

        }

        // Returning true on every path means Bukkit never prints the command's usage string.
        return true;
    }
}
