/*
 * Plugin entry point. onEnable stores the static instance that ConfigHandler depends on, prints
 * startup messages, copies the bundled config.yml into the data folder if none is there, and binds
 * four command executors. onDisable prints a closing message taken from the configuration.
 */
package de.ELRELIO;

import Commands.Day;
import Commands.End;
import Commands.Night;
import Commands.Sars;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;

    @Override
    public void onEnable() {
        super.onEnable();

        // This must be set before any command runs, because every ConfigHandler lookup goes
        // through getInstance().
        instance = this;

        // This read happens before the default file is copied below.
        Bukkit.getConsoleSender().sendMessage(this.getConfig().getString("Console.ConsoleRebootMSG"));

        Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "[SARS + BETA]");

        File file = new File(getDataFolder(), "config.yml");

        if (!file.exists()) {
            // Passing true allows an overwrite, but the check above means this only runs when no
            // file exists, so a user's edits are kept.
            saveResource("config.yml", true);
        }

        // getCommand returns null for a name not declared in plugin.yml, so each of these lines
        // needs its command listed there.
        getCommand("end").setExecutor(new End());
        getCommand("day").setExecutor(new Day());
        getCommand("night").setExecutor(new Night());
        getCommand("sars").setExecutor(new Sars());



    }

    @Override
    public void onDisable() {
        super.onDisable();

        Bukkit.getConsoleSender().sendMessage(this.getConfig().getString("Console.ConsoleShutDownMSG"));

    }

    public static Main getInstance() {
        return instance;
    }
}
