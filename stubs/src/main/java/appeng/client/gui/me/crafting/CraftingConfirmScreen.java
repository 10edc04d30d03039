// Stand-in for AE2's CraftingConfirmScreen, the crafting-plan confirmation screen.
package appeng.client.gui.me.crafting;

import appeng.menu.me.crafting.CraftingConfirmMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class CraftingConfirmScreen extends AbstractContainerScreen<CraftingConfirmMenu> {
    public CraftingConfirmScreen(CraftingConfirmMenu menu) {
        super(menu);
    }
}
