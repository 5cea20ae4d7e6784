//替身
package org.bukkit.advancement;

import java.util.List;

public class Advancement {
    private final String key;
    private final List<String> criteria;

    public Advancement(String key, List<String> criteria) { this.key = key; this.criteria = criteria; }

    public List<String> getCriteria() { return criteria; }

    public String toString() { return key; }
}
