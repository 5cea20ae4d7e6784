//替身
package org.bukkit.scheduler;

public interface BukkitTask {
}
