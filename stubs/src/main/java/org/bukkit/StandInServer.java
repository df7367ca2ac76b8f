/*
 * Loads plugins and feeds text lines to their commands. Unlike a real Bukkit server there is no
 * tick loop, and a shutdown requested during a command takes effect only after that command
 * returns.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server: loads the plugins in plugins/ and runs each line of standard
 * input as a command, "as NAME PERMS COMMAND [ARGS...]" as a player, else as the console.
 */
public class StandInServer {

    final List<World> worlds = List.of(new World("world"), new World("world_nether"), new World("world_the_end"));
    final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String msg) {
            System.out.println(msg);
        }

        public boolean hasPermission(String perm) {
            return true;
        }
    };
    boolean stopping;
    private final Map<String, Command> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public StandInServer() {
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        File dir = new File("plugins");
        File[] jars = dir.listFiles((d, n) -> n.endsWith(".jar"));
        for (File jar: jars == null ? new File[0] : jars) {
            server.load(jar, dir);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!server.run(line)) {
                return;
            }
        }
        server.stop();
    }

    /** Loads a plugin jar or classes folder as plugins/NAME and enables it. */
    public void load(File file, File dir) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        YamlConfiguration yml = new YamlConfiguration(loader.getResourceAsStream("plugin.yml"));
        // Only main, name and commands are read from plugin.yml; Bukkit also requires a version
        // and rejects a description without one, which is not checked here.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getConstructor().newInstance();
        Map<String, Command> own = new HashMap<>();
        for (Object name: ((Map<?, ?>) yml.get("commands")).keySet()) {
            Command c = new Command(yml.getString("commands." + name + ".usage"));
            own.put(name.toString(), c);
            commands.put(name.toString().toLowerCase(), c);
            for (String alias: yml.getStringList("commands." + name + ".aliases")) {
                commands.put(alias.toLowerCase(), c);
            }
        }
        plugin.init(new File(dir, yml.getString("name")), own);
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** Runs one line; false once the server has stopped. */
    public boolean run(String line) {
        String[] w = line.trim().replaceFirst("^/", "").split(" +");
        CommandSender cs = console;
        if (w.length > 3 && w[0].equals("as")) {
            String name = w[1];
            List<String> perms = Arrays.asList(w[2].toLowerCase().split(","));
            cs = new Player() {
                public void sendMessage(String msg) {
                    System.out.println("[" + name + "] " + msg);
                }

                public boolean hasPermission(String perm) {
                    return perms.contains(perm.toLowerCase());
                }
            };
            w = Arrays.copyOfRange(w, 3, w.length);
        }
        Command c = commands.get(w[0].toLowerCase());
        if (c == null) {
            cs.sendMessage("Unknown command: " + w[0]);
        } else {
            c.execute(cs, w[0], Arrays.copyOfRange(w, 1, w.length));
        }
        if (stopping) {
            stop();
        }
        return !stopping;
    }

    /** Disables every plugin. */
    public void stop() {
        for (JavaPlugin p: plugins) {
            p.onDisable();
        }
        plugins.clear();
    }
}
