package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Stand-in for Bukkit's JavaPlugin: a plugin's data folder, bundled resources and commands.
 */
public class JavaPlugin {

    private File dataFolder;
    private Map<String, Command> commands;

    /** Called by the stand-in server before onEnable, with the commands that plugin.yml declares. */
    public void init(File dataFolder, Map<String, Command> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** The data folder's config.yml, or the bundled one while the data folder has none. */
    public YamlConfiguration getConfig() {
        File file = new File(dataFolder, "config.yml");
        return file.exists() ? YamlConfiguration.loadConfiguration(file)
                : new YamlConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"));
    }

    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        if (replace || !file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
