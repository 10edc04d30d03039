/*
 * Adds a button beside AE2's crafting confirmation screen each time that screen is initialised.
 * Pressing it takes the plan currently held by the screen and hands it, with the local player, to
 * CraftingPlanScreenshotHelper.capture, which saves the plan as an image.
 */
package com.calvovia.ae2ss;

import appeng.client.gui.me.crafting.CraftingConfirmScreen;
import appeng.menu.me.crafting.CraftingPlanSummary;

import com.calvovia.ae2ss.api.CraftingPlanScreenshotHelper;
import com.calvovia.ae2ss.api.ToolTipText;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("ae2sreenshot") //不能有大写的字母或其他符号
public class AE2ScreenShot
{
    public static final String MODID = "ae2sreenshot";

    public AE2ScreenShot()
    {
        // Registering the instance lets the non-static onScreenInit receive Forge events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Only AE2's crafting confirmation screen gets the button, to the right of its window.
     */
    @SubscribeEvent
    public void onScreenInit(ScreenEvent.Init.Post event)
    {
        if (!(event.getScreen() instanceof CraftingConfirmScreen screen))
        {
            return;
        }
        // The button sits 2 pixels right of the AE2 window, aligned with its top, and is 160 by
        // 20. The same localized text serves as label and tooltip.
        event.addListener(Button.m_253074_(ToolTipText.MaterialScreenshot.text(), button -> {
                    CraftingPlanSummary plan = screen.m_6262_().getPlan();
                    // The plan is null while AE2 is still computing it, so there is nothing to draw yet.
                    if (plan != null)
                    {
                        CraftingPlanScreenshotHelper.capture(plan, Minecraft.m_91087_().f_91074_);
                    }
                })
                .m_252987_(screen.getGuiLeft() + screen.getXSize() + 2, screen.getGuiTop(), 160, 20)
                .m_257505_(Tooltip.m_257550_(ToolTipText.MaterialScreenshot.text()))
                .m_253136_());
    }
}
