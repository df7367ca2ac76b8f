/*
 * Sets the time of every loaded world to 14000 when run with no arguments, either from the console
 * or by a player holding SARS.TIME. It follows the same path as Day. Players get prefixed messages
 * from config.yml, the console gets fixed text, and senders that are neither get nothing.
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

public class Night implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        // The console branch checks no permission and uses none of the config messages.
        if (cs instanceof ConsoleCommandSender) {

            if (args.length==0) {
                Bukkit.getConsoleSender().sendMessage(" Label Night, set to 14000");

                // Each world loaded at this moment gets the same value.
                for (World w: Bukkit.getWorlds()) {
                    w.setTime(14000);
                }

                return true;

            } else {
                Bukkit.getConsoleSender().sendMessage(" Try /Night or /N");
            }

        } else if (cs instanceof Player) {

            Player p = (Player) cs;

            if (args.length==0) {
                // SARS.TIME is the same permission node Day checks, so it grants both commands.
                if (p.hasPermission("SARS.TIME")) {

                    p.sendMessage(ConfigHandler.getString("config.yml", "Main.Prefix")
                    + ConfigHandler.getString("config.yml", "Time.Night"));

                    for (World w: Bukkit.getWorlds()) {
                        w.setTime(14000);
                    }
                    return true;
                } else {
                    // When Main.NoPermToF is false, a player without permission gets no feedback
                    // at all.
                    if (ConfigHandler.getBoolean("config.yml", "Main.NoPermToF")) {
                        p.sendMessage(ConfigHandler.getString("config.yml", "Main.Prefix")
                                + ConfigHandler.getString("config.yml", "Main.NoPerm"));
                    }

                }
            } else {
                // Any argument triggers the configured error message instead of changing the time.
                p.sendMessage(ConfigHandler.getString("config.yml", "Main.Prefix")
                        + ConfigHandler.getString("config.yml", "Main.Error"));
            }

        }

        // The final true means Bukkit never falls back to printing usage.
        return true;
    }
}
