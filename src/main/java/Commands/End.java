/*
 * Saves player data and stops the server when run with no arguments. Players need SARS.END and are
 * told each step through messages from config.yml, while the console writes fixed lines to
 * standard output. A permitted player who passes arguments gets no reply, and so does the console.
 */
package Commands;

import de.ELRELIO.ConfigHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class End implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (cs instanceof Player) {

            // The prefix is read once here and reused for every message below, which saves
            // separate file reads.
            String prefix = ConfigHandler.getString("config.yml" , "Main.Prefix");

            Player pl = (Player) cs;

            if (pl.hasPermission("SARS.END")) {

                if (args.length==0) {

                    pl.sendMessage(prefix + ConfigHandler.getString("config.yml", "ShuttingDown.ShutsDown"));

                    // Player data is written before the shutdown call.
                    Bukkit.savePlayers();
                    pl.sendMessage(prefix + ConfigHandler.getString("config.yml", "ShuttingDown.SavingPlayers"));

                    pl.sendMessage(prefix + ConfigHandler.getString("config.yml", "ShuttingDown.SavingWorld"));

                    Bukkit.shutdown();
                    pl.sendMessage(prefix + ConfigHandler.getString("config.yml", "ShuttingDown.ShuttingDown"));

                }

            } else {
                // This reply is sent regardless of arguments and does not check Main.NoPermToF,
                // unlike Day and Night.
                pl.sendMessage(prefix + ConfigHandler.getString("config.yml", "Main.NoPerm"));
            }


        } else if (cs instanceof ConsoleCommandSender)  {

            if (args.length==0) {
                // The console path prints with System.out instead of the console sender and uses
                // no config text.
                System.out.println("System is shutting down!");
                System.out.println("See u soon (:");
                Bukkit.savePlayers();
                Bukkit.shutdown();
            }
        }

        return true;
    }
}
