// Stand-in for AE2's AEKeyRendering: in place of the key's item model, its 16 by 16 unit
// square is filled with a colour made from the key.
package appeng.api.client;

import appeng.api.stacks.AEKey;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class AEKeyRendering {
    public static void drawInGui(Minecraft minecraft, GuiGraphics guiGraphics, int x, int y, AEKey what) {
        guiGraphics.m_280509_(x, y, x + 16, y + 16, 0xff000000 | what.hashCode());
    }
}
