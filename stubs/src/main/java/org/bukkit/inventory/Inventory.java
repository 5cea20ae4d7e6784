//替身
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;

public class Inventory {
    private ItemStack[] contents;

    public Inventory(List<String> items) { contents = items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }

    public ItemStack[] getContents() { return contents; }

    public void setContents(ItemStack[] items) { contents = items; }

    /**
     * Empties the array, where Bukkit keeps the slots and sets each to null.
     */
    public void clear() { contents = new ItemStack[0]; }

    public String toString() { return Arrays.toString(contents); }
}
