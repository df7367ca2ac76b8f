/*
 * Shows a help listing for the plugin's commands. With no arguments, a player gets
 * colour-formatted chat lines and the console gets two plain lines. With any arguments, the
 * console is sent a hint whoever ran the command, and a player also gets Main.Error.
 */
package Commands;

import de.ELRELIO.ConfigHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sars implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (args.length==0) {

            if (cs instanceof Player) {

                Player p = (Player) cs;

                // A '§' followed by a character is a Minecraft legacy colour or format code,
                // written directly into the string here.
                p.sendMessage("§e@§8================§8[§6>>§7SARS§6<<§8]================§e@");
                p.sendMessage("§e Version §8=> 0.2b");
                p.sendMessage("§6 /end </shutdown> </stop> </D> §7 => ShutsDown your Server");
                p.sendMessage("§6 /Day </D> §7 => Mange your Time");
                p.sendMessage("§6 /Night </N> §7 => Mange your Time");
                p.sendMessage("§e@§8================§8[§6>>§7SARS§6<<§8]================§e@");
            } else {
                Bukkit.getConsoleSender().sendMessage(" Design Coming Soon...");
                Bukkit.getConsoleSender().sendMessage("/day,/end,/night");
            }

        } else {
            // This hint always goes to the server console, even when a player ran the command.
            Bukkit.getConsoleSender().sendMessage(" Try /sars");

            if (cs instanceof Player) {
                Player p = (Player) cs;
                // Unlike the other commands, this error text is sent without Main.Prefix.
                p.sendMessage(ConfigHandler.getString("config.yml", "Main.Error"));
            }
        }



        return true;
    }
}
