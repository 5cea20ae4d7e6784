//替身
package org.bukkit.plugin;

public interface Plugin {
}
