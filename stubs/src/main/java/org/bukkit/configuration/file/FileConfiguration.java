//替身: 只有一层键
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    final Map<String, Object> map = new LinkedHashMap<>();

    public String getString(String path) { return Objects.toString(map.get(path), null); }

    public boolean getBoolean(String path) { return getBoolean(path, false); }

    public boolean getBoolean(String path, boolean def) { return map.get(path) instanceof Boolean ? (Boolean) map.get(path) : def; }

    public boolean isSet(String path) { return map.containsKey(path); }

    public void set(String path, Object value) { map.put(path, value); }

    public void createSection(String path) { map.put(path, new LinkedHashMap<>()); }

    /**
     * Puts the value straight into the map when the key is absent, so isSet then reports true;
     * Bukkit keeps defaults apart, and its isSet ignores them.
     */
    public void addDefault(String path, Object value) { map.putIfAbsent(path, value); }

    public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml().dump(map).getBytes("UTF-8"));
    }

    //文件不存在时为空
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Map<String, Object> map = new Yaml().load(reader);
            if (map != null) {
                config.map.putAll(map);
            }
        } catch (IOException e) {
        }
        return config;
    }
}
