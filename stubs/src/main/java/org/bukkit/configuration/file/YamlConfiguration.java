//替身: loadConfiguration 在 FileConfiguration 中
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
}
