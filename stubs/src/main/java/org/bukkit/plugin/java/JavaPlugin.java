//替身: 数据文件夹为 plugins/<插件名>
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private Map<String, Object> yml;
    private FileConfiguration config;
    private boolean enabled;

    public void onEnable() {}

    public void onDisable() {}

    //由服务器以 plugin.yml 调用
    public void enable(Map<String, Object> yml) {
        this.yml = yml;
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
        plugins.put(getClass(), this);
        // Reads only the file, at enable; Bukkit's getConfig loads lazily and adds the jar's
        // config.yml as defaults, which this stub does not.
        config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        enabled = true;
        onEnable();
    }

    public void disable() {
        onDisable();
        enabled = false;
    }

    public boolean isEnabled() { return enabled; }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(plugins.get(clazz)); }

    public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(String.valueOf(yml.get("version"))); }

    public File getDataFolder() { return new File("plugins", (String) yml.get("name")); }

    public Command getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        file.getParentFile().mkdirs();
        try {
            if (!file.exists()) {
                Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
