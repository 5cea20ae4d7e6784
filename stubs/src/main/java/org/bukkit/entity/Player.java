//替身: world.yml 中的在线玩家
package org.bukkit.entity;

import java.util.*;

import org.bukkit.advancement.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private final Map<String, Object> data;

    public Player(String name, Map<String, Object> data) {
        super(name);
        this.data = data;
        data.replaceAll((key, value) -> value instanceof List ? new Inventory((List<String>) value) : value);
    }

    public Inventory getInventory() { return (Inventory) data.get("inventory"); }

    public Inventory getEnderChest() { return (Inventory) data.get("enderchest"); }

    public AdvancementProgress getAdvancementProgress(Advancement advancement) {
        return new AdvancementProgress(advancement, ((Map<String, List<String>>) data.get("criteria")).computeIfAbsent(advancement.toString(), key -> new ArrayList<>()));
    }

    public int getLevel() { return (Integer) data.get("level"); }

    public void setLevel(int level) { data.put("level", level); }

    /**
     * Prints the data the tests check, while Bukkit's player prints only its name.
     */
    public String toString() { return getName() + " " + data; }
}
