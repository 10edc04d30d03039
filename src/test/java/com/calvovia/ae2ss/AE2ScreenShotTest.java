/*
 * Checks the mod's hook into screen initialisation: a crafting confirmation screen gains exactly
 * one button, whose press saves the plan as a PNG and reports it in chat. A press while the plan
 * is still null does nothing, and a plain screen gets no button. Each test builds its own client
 * over a fresh temporary game directory, and the mod is loaded once for the whole class.
 */
package com.calvovia.ae2ss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.stacks.AEKey;
import appeng.client.gui.me.crafting.CraftingConfirmScreen;
import appeng.menu.me.crafting.CraftingConfirmMenu;
import appeng.menu.me.crafting.CraftingPlanSummary;
import appeng.menu.me.crafting.CraftingPlanSummaryEntry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AE2ScreenShotTest {
    @TempDir
    Path gameDirectory;

    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        // Reads the mod's language texts and constructs the mod, as the loader would, before any
        // screen is initialised.
        Main.loadMod(AE2ScreenShot.class);
    }

    private Button initScreen(Minecraft minecraft, CraftingPlanSummary plan) {
        Screen screen = new CraftingConfirmScreen(new CraftingConfirmMenu(plan));
        // Initialising posts Forge's Init.Post event after clearing the children, so any child
        // found afterwards was added by a listener of that event.
        screen.m_6575_(minecraft, 427, 240);
        assertEquals(1, screen.m_6702_().size());
        return (Button) screen.m_6702_().get(0);
    }

    @Test
    void confirmScreenButtonSavesThePlan() throws Exception {
        Minecraft minecraft = new Minecraft(gameDirectory.toFile());
        Button button = initScreen(minecraft, new CraftingPlanSummary(1,
                List.of(new CraftingPlanSummaryEntry(new AEKey("test:item"), 1, 0, 0))));
        assertEquals("Screenshot Crafting Materials", button.m_278622_().message().getString());

        button.m_5691_();

        // The rest of the file name is a timestamp, so only the prefix is compared.
        assertTrue(Main.awaitChat(minecraft).get(0).getString().startsWith("Saved screenshot as CraftingPlan_"));
        assertEquals(1, gameDirectory.resolve("screenshots").toFile().list().length);
    }

    @Test
    void pressWhilePlanIsComputedDoesNothing() {
        Minecraft minecraft = new Minecraft(gameDirectory.toFile());
        // A null plan is one still being computed; the press must queue no chat line and write no
        // file.
        initScreen(minecraft, null).m_5691_();
        minecraft.runAllTasks();

        assertTrue(minecraft.f_91074_.messages().isEmpty());
        assertFalse(Files.exists(gameDirectory.resolve("screenshots")));
    }

    @Test
    void otherScreensGetNoButton() {
        Screen screen = new Screen() {
        };
        screen.m_6575_(new Minecraft(gameDirectory.toFile()), 427, 240);

        assertTrue(screen.m_6702_().isEmpty());
    }
}
