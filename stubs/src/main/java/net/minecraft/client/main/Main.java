// Stand-in for the game client and Forge's loader: loads a mod, opens AE2's crafting
// confirmation screen with a plan from the command line, presses the buttons the mod added
// and prints the chat.
// Usage: --mod <class> --gameDir <dir> --bytes <n> <id>,<stored>,<missing>,<craft> ...
package net.minecraft.client.main;

import appeng.api.stacks.AEKey;
import appeng.client.gui.me.crafting.CraftingConfirmScreen;
import appeng.menu.me.crafting.CraftingConfirmMenu;
import appeng.menu.me.crafting.CraftingPlanSummary;
import appeng.menu.me.crafting.CraftingPlanSummaryEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static void main(String[] args) throws Exception {
        String modClass = null;
        File gameDirectory = new File("run");
        long usedBytes = 0;
        List<CraftingPlanSummaryEntry> entries = new ArrayList<>();
        for (int index = 0; index < args.length; index++) {
            switch (args[index]) {
                case "--mod" -> modClass = args[++index];
                case "--gameDir" -> gameDirectory = new File(args[++index]);
                case "--bytes" -> usedBytes = Long.parseLong(args[++index]);
                default -> {
                    String[] fields = args[index].split(",");
                    entries.add(new CraftingPlanSummaryEntry(new AEKey(fields[0]), Long.parseLong(fields[1]),
                            Long.parseLong(fields[2]), Long.parseLong(fields[3])));
                }
            }
        }

        Minecraft minecraft = new Minecraft(gameDirectory);
        loadMod(Class.forName(modClass));
        Screen screen = new CraftingConfirmScreen(new CraftingConfirmMenu(new CraftingPlanSummary(usedBytes, entries)));
        screen.m_6575_(minecraft, 427, 240);
        for (GuiEventListener child : screen.m_6702_()) {
            if (child instanceof Button button) {
                System.out.println("Button: " + button.m_6035_().getString() + " (tooltip: "
                        + button.m_278622_().message().getString() + ")");
                button.m_5691_();
            }
        }
        for (Component line : awaitChat(minecraft)) {
            System.out.println("Chat: " + line.getString());
            for (Object arg : ((MutableComponent) line).args()) {
                if (arg instanceof Component link && link.m_7383_().m_131182_() != null) {
                    System.out.println("Link: " + link.m_7383_().m_131182_().m_130623_());
                }
            }
        }
    }

    /** As Forge does: the mod's language file by its id, then an instance. */
    public static Object loadMod(Class<?> modClass) throws ReflectiveOperationException {
        Language.load(modClass.getAnnotation(Mod.class).value());
        return modClass.getConstructor().newInstance();
    }

    /** Runs the client's tasks until the player has a chat line, 30 s at most. */
    public static List<Component> awaitChat(Minecraft minecraft) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (minecraft.f_91074_.messages().isEmpty() && System.currentTimeMillis() < end) {
            minecraft.runAllTasks();
            Thread.sleep(10);
        }
        return minecraft.f_91074_.messages();
    }
}
