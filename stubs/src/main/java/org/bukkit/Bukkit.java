//替身
package org.bukkit;

import java.util.*;

import org.bukkit.advancement.Advancement;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }

    //按前缀匹配, 名字最短者优先
    public static Player getPlayer(String name) {
        return server.players.stream().filter(player -> player.getName().regionMatches(true, 0, name, 0, name.length())).min(Comparator.comparing(player -> player.getName().length())).orElse(null);
    }

    public static Player getPlayerExact(String name) {
        return server.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static Iterator<Advancement> advancementIterator() { return server.advancements.iterator(); }
}
