//替身
package org.bukkit;

import java.util.Iterator;

import org.bukkit.advancement.Advancement;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }

    public static Player getPlayer(String name) { return getPlayerExact(name); }

    public static Player getPlayerExact(String name) {
        return server.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static Iterator<Advancement> advancementIterator() { return server.advancements.iterator(); }

    //没有游戏循环, 任务从不执行
    public static BukkitScheduler getScheduler() { return (plugin, task) -> null; }
}
