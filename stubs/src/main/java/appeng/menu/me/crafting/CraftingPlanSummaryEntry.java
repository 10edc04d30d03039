// Stand-in for AE2's CraftingPlanSummaryEntry: one resource of the plan and its amounts.
package appeng.menu.me.crafting;

import appeng.api.stacks.AEKey;

/**
 * Unlike AE2's entry, this one cannot be written to or read from a network buffer.
 */
public class CraftingPlanSummaryEntry {
    private final AEKey what;
    private final long storedAmount;
    private final long missingAmount;
    private final long craftAmount;

    public CraftingPlanSummaryEntry(AEKey what, long storedAmount, long missingAmount, long craftAmount) {
        this.what = what;
        this.storedAmount = storedAmount;
        this.missingAmount = missingAmount;
        this.craftAmount = craftAmount;
    }

    public AEKey getWhat() {
        return what;
    }

    public long getStoredAmount() {
        return storedAmount;
    }

    public long getMissingAmount() {
        return missingAmount;
    }

    public long getCraftAmount() {
        return craftAmount;
    }
}
