package com.calvovia.ae2ss.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.stacks.AEKey;
import appeng.menu.me.crafting.CraftingPlanSummary;
import appeng.menu.me.crafting.CraftingPlanSummaryEntry;

import com.calvovia.ae2ss.AE2ScreenShot;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CraftingPlanScreenshotHelperTest {
    /** Where the grid's first card starts in the PNG: the frame side and the header. */
    private static final int GRID_X = 8;
    private static final int GRID_Y = 34;
    /**
     * GRID is the fill of a card cell with nothing over it, as the padding cell shows; GRID_LINE
     * is the grid's line colour.
     */
    private static final int GRID = 0xff9a9fb4;
    private static final int GRID_LINE = 0xff696d88;

    @TempDir
    Path gameDirectory;

    @BeforeAll
    static void loadLanguage() {
        // The loader's part: the mod's language file by its id.
        Language.load(AE2ScreenShot.MODID);
    }

    private static List<CraftingPlanSummaryEntry> entries(int count) {
        List<CraftingPlanSummaryEntry> entries = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            // Each entry has 64 stored and 3 to craft; indices where index % 4 == 1 (1, 5, 9, ...)
            // also have 5 missing, which is what tints card 1.
            entries.add(new CraftingPlanSummaryEntry(new AEKey("test:item" + index), 64, index % 4 == 1 ? 5 : 0, 3));
        }
        return entries;
    }

    private static List<Component> capture(File gameDirectory, List<CraftingPlanSummaryEntry> entries)
            throws InterruptedException {
        Minecraft minecraft = new Minecraft(gameDirectory);
        CraftingPlanScreenshotHelper.capture(new CraftingPlanSummary(4096, entries), minecraft.f_91074_);
        return Main.awaitChat(minecraft);
    }

    private static int pixel(BufferedImage image, int index, int dx, int dy) {
        // Cards lie three to a row, 136 px apart across and 46 px down; card 19, for example, is
        // column 19 % 3 = 1 and row 19 / 3 = 6, so its origin is (144, 310).
        return image.getRGB(GRID_X + index % 3 * 136 + dx, GRID_Y + index / 3 * 46 + dy);
    }

    @Test
    void planIsSavedAsOnePngAndLinkedInChat() throws Exception {
        List<CraftingPlanSummaryEntry> entries = entries(20);
        // One key in two entries is rendered once and drawn in both cards.
        entries.set(19, new CraftingPlanSummaryEntry(new AEKey("test:item0"), 1, 0, 0));
        List<Component> chat = capture(gameDirectory.toFile(), entries);

        File[] files = gameDirectory.resolve("screenshots").toFile().listFiles();
        assertEquals(1, files.length);
        assertEquals(1, chat.size());
        assertEquals("Saved screenshot as " + files[0].getName(), chat.get(0).getString());
        assertTrue(files[0].getName().matches("CraftingPlan_\\d{4}-\\d\\d-\\d\\d_\\d\\d\\.\\d\\d\\.\\d\\d\\.png"));
        // The file name is the message's first argument, and that component carries the click
        // event that opens the saved file.
        ClickEvent click = ((Component) ((MutableComponent) chat.get(0)).args()[0]).m_7383_().m_131182_();
        assertEquals(ClickEvent.Action.OPEN_FILE, click.m_130622_());
        assertEquals(files[0].getAbsolutePath(), click.m_130623_());

        BufferedImage image = ImageIO.read(files[0]);
        assertEquals(427, image.getWidth());
        // Twenty entries take seven rows of three, rounded up to two segments of six rows; a
        // segment is 6 × 46 = 276 px, so the height is 319 + 276, with 319 the one-segment height
        // below.
        assertEquals(595, image.getHeight());
        // The stand-in renderer's colour for test:item0, at the centre of the card's icon.
        int itemColour = 0xff000000 | new AEKey("test:item0").hashCode();
        assertEquals(itemColour, pixel(image, 0, 114, 24));
        assertEquals(itemColour, pixel(image, 19, 114, 24));
        // The icon's top overlaps the grid's top border: the keyed-out clear colour leaves it.
        assertEquals(GRID_LINE, pixel(image, 0, 120, 3));
        // A card with a missing amount is tinted red; padding cells stay plain grid.
        int tinted = pixel(image, 1, 10, 10);
        // The expected channels are the grid fill (red 154, green 159) blended toward pure red
        // with weight 26/255: red 154 + 101·26/255 ≈ 164 and green 159·229/255 ≈ 142, within 1 for
        // rounding.
        assertEquals(154 + 101 * 26 / 255, tinted >> 16 & 0xff, 1);
        assertEquals(159 * 229 / 255, tinted >> 8 & 0xff, 1);
        // Card 20 comes after the last entry, in the seventh row's third column, so it is padding.
        assertEquals(GRID, pixel(image, 20, 68, 23));
    }

    @Test
    void fewEntriesStillFillOneSegmentOfSixRows() throws Exception {
        capture(gameDirectory.toFile(), entries(3));

        File[] files = gameDirectory.resolve("screenshots").toFile().listFiles();
        BufferedImage image = ImageIO.read(files[0]);
        assertEquals(427, image.getWidth());
        // Three entries fill one row, yet the image still holds six rows: 319 − 6 × 46 leaves 43
        // px for frame and header.
        assertEquals(319, image.getHeight());
    }

    @Test
    void emptyPlanIsReportedAndWritesNothing() throws Exception {
        List<Component> chat = capture(gameDirectory.toFile(), List.of());

        assertEquals("Crafting plan screenshot failed: Crafting plan is empty", chat.get(0).getString());
        assertFalse(Files.exists(gameDirectory.resolve("screenshots")));
    }

    @Test
    void failureIsReportedWithItsReason() throws Exception {
        File plainFile = Files.createFile(gameDirectory.resolve("game")).toFile();
        // A plain file as game directory makes creating its screenshots folder fail, and the
        // exception's text reaches chat.
        List<Component> chat = capture(plainFile, entries(2));

        assertEquals("Crafting plan screenshot failed: java.io.IOException: Failed to create screenshot directory: "
                + new File(plainFile, "screenshots"), chat.get(0).getString());
    }
}
