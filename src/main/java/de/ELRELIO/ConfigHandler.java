/*
 * Static helpers that read values from a named YAML file in the plugin's data folder. Each call
 * parses the file again, so edits take effect without a reload, but every lookup reads the disk.
 * They reach the folder through Main.getInstance(), so they only work after onEnable has stored
 * the instance. String results have '&' turned into '§' so that config text can carry colour
 * codes.
 */
package de.ELRELIO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigHandler {

    public static String getString(String config, String path) {

        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(new File(Main.getInstance().getDataFolder(), config));

        // For example, "&6Hi" becomes "§6Hi". A missing path makes getString return null, and the
        // replace call then throws a NullPointerException.
        return yamlConfiguration.getString(path).replace('&', '§');

    }

    public static int getInt(String config, String path) {

        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(new File(Main.getInstance().getDataFolder(), config));

        // A missing or non-numeric path gives 0.
        return yamlConfiguration.getInt(path);

    }

    public static List<String> getList(String config, String path) {

        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(new File(Main.getInstance().getDataFolder(), config));

        List<String> give = new ArrayList<String>();

        for (String s: yamlConfiguration.getStringList(path)) {
            // Every entry is converted the same way getString converts its text.
            give.add(s.replace('&', '§'));
        }

        return give;

    }

    public static boolean getBoolean(String config, String path) {

        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(new File(Main.getInstance().getDataFolder(), config));

        // A missing path gives false.
        return yamlConfiguration.getBoolean(path);

    }

    public static String getRowList(String config, String path) {

        List<String> convert = getList(config, path);

        String give = "";

        for (String s: convert) {
            // A newline is added after every entry, so ["a","b"] gives "a\nb\n" and an empty list
            // gives "".
            give = give + s + "\n";
        }

        return give;

    }

}
