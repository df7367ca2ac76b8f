package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's YamlConfiguration: values read by dotted paths such as Main.Prefix.
 */
public class YamlConfiguration {

    private final Map<?, ?> map;

    /** Reads and closes the stream; null gives an empty configuration. */
    public YamlConfiguration(InputStream in) {
        Object o = null;
        if (in != null) {
            try (in) {
                o = new Yaml().load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        map = o instanceof Map ? (Map<?, ?>) o : Map.of();
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return new YamlConfiguration(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return new YamlConfiguration(null);
        }
    }

    public Object get(String path) {
        Object o = map;
        for (String key: path.split("\\.")) {
            o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
        }
        return o;
    }

    public String getString(String path) {
        Object o = get(path);
        return o == null ? null : o.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number n ? n.intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<String>();
        if (get(path) instanceof List<?> l) {
            for (Object o: l) {
                // Every item, including null or a nested map, becomes a string here; Bukkit's
                // getStringList keeps only strings and primitive wrappers and skips the rest.
                list.add(String.valueOf(o));
            }
        }
        return list;
    }
}
