// Stand-in for AE2's CraftingConfirmMenu: holds the plan once it has been computed.
package appeng.menu.me.crafting;

public class CraftingConfirmMenu {
    private final CraftingPlanSummary plan;

    /** plan is null while it is still being computed. */
    public CraftingConfirmMenu(CraftingPlanSummary plan) {
        this.plan = plan;
    }

    public CraftingPlanSummary getPlan() {
        return plan;
    }
}
