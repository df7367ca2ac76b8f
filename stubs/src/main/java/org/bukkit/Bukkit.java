package org.bukkit;

import java.util.List;

import org.bukkit.command.ConsoleCommandSender;

/**
 * Stand-in for Bukkit's static access to the server, here the running StandInServer.
 */
public final class Bukkit {

    static StandInServer server;

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }

    public static List<World> getWorlds() {
        return server.worlds;
    }

    public static void savePlayers() {
        System.out.println("Players saved");
    }

    public static void shutdown() {
        server.stopping = true;
    }
}
