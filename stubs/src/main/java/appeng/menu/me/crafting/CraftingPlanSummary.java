// Stand-in for AE2's CraftingPlanSummary: the plan that the confirmation screen shows.
package appeng.menu.me.crafting;

import java.util.List;

public class CraftingPlanSummary {
    private final long usedBytes;
    private final List<CraftingPlanSummaryEntry> entries;

    public CraftingPlanSummary(long usedBytes, List<CraftingPlanSummaryEntry> entries) {
        this.usedBytes = usedBytes;
        this.entries = entries;
    }

    public long getUsedBytes() {
        return usedBytes;
    }

    public List<CraftingPlanSummaryEntry> getEntries() {
        return entries;
    }
}
