//替身: 条件全部获得时完成
package org.bukkit.advancement;

import java.util.Collection;

public class AdvancementProgress {
    private final Advancement advancement;
    private final Collection<String> awarded;

    public AdvancementProgress(Advancement advancement, Collection<String> awarded) { this.advancement = advancement; this.awarded = awarded; }

    public Advancement getAdvancement() { return advancement; }

    public boolean isDone() { return awarded.containsAll(advancement.getCriteria()); }

    public Collection<String> getAwardedCriteria() { return awarded; }

    /**
     * Accepts criteria the advancement lacks and returns true, where Bukkit returns false.
     */
    public boolean awardCriteria(String criterion) { return !awarded.contains(criterion) && awarded.add(criterion); }
}
