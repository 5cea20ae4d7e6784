//替身: 物品如 "DIAMOND x3"
package org.bukkit.inventory;

public class ItemStack {
    private final String item;

    public ItemStack(String item) { this.item = item; }

    public String toString() { return item; }
}
