/*
 * Turns an AE2 crafting plan summary into a PNG laid out like AE2's crafting confirmation grid.
 * Item icons are first rendered into off-screen targets in batches with Minecraft's GUI item
 * renderer. They are then read back, cut into one icon per key, and have their background keyed to
 * transparency. The page itself is drawn with Java2D on a worker thread: frame, title, grid bands
 * and entry text. The page is saved under the game's screenshots folder, and the player gets a
 * clickable chat link or an error message. capture is the only entry point and touches
 * RenderSystem, so it has to run on the thread that owns the render state.
 */
package com.calvovia.ae2ss.api;

import appeng.api.client.AEKeyRendering;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.AmountFormat;
import appeng.core.localization.GuiText;
import appeng.menu.me.crafting.CraftingPlanSummary;
import appeng.menu.me.crafting.CraftingPlanSummaryEntry;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexSorting;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.joml.Matrix4f;

public final class CraftingPlanScreenshotHelper {
    /**
     * Every GUI-sized measure is doubled, so the PNG is twice AE2's GUI pixel size, and frame and
     * line thicknesses use the same factor.
     */
    private static final int SCALE = 2;
    private static final int ATLAS_CELL_SIZE = 22;
    /**
     * A 22-unit cell covers 88 pixels because the batch render maps one GUI unit to 4 pixels.
     * Extraction halves a cell to the 44-pixel icon.
     */
    private static final int ATLAS_CELL_PIXELS = ATLAS_CELL_SIZE * 4;
    private static final int ATLAS_CELLS_PER_ROW = 8;

    private static final int ICON_WIDTH = ATLAS_CELL_SIZE * SCALE;
    private static final int ICON_HEIGHT = ATLAS_CELL_SIZE * SCALE;

    private static final int GRID_COLUMNS = 3;
    private static final int CARD_WIDTH = 68 * SCALE;
    private static final int CARD_HEIGHT = 23 * SCALE;
    private static final int HEADER_HEIGHT = 15 * SCALE;
    /**
     * The grid is drawn in bands of this many rows, and the total row count is rounded up to a
     * multiple of it.
     */
    private static final int ROWS_PER_SEGMENT = 6;

    /**
     * Three 136-pixel cards, a 2-pixel right edge and 1 more pixel give 411. The page adds
     * FRAME_SIDE on each side, for 427.
     */
    private static final int GRID_WIDTH = CARD_WIDTH * GRID_COLUMNS + SCALE + 1;
    private static final int FRAME_SIDE = SCALE * 4;
    private static final int FRAME_TOP = SCALE * 2;
    private static final int FRAME_BOTTOM = SCALE * 4;

    private static final Color AE_WINDOW = new Color(203, 204, 212);
    private static final Color AE_GRID = new Color(154, 159, 180);
    private static final Color AE_GRID_LINE = new Color(105, 109, 136);
    private static final Color AE_GRID_HIGHLIGHT = new Color(242, 242, 242);
    private static final Color AE_GRID_SHADOW = new Color(203, 204, 212);
    private static final Color AE_FRAME_DARK = new Color(65, 63, 84);
    private static final Color AE_FRAME_SHADOW = new Color(135, 143, 165);
    private static final Color AE_TEXT = new Color(64, 64, 64);

    private static final Font TITLE_FONT = new Font("Dialog", Font.PLAIN, 16);
    private static final Font INFO_FONT = new Font("Dialog", Font.PLAIN, 9);

    private CraftingPlanScreenshotHelper() {
    }

    public static void capture(CraftingPlanSummary plan, Player player) {
        List<CraftingPlanSummaryEntry> entries = plan.getEntries();
        if (entries == null || entries.isEmpty()) {
            player.m_213846_(Component.m_237110_("ae2sreenshot.screenshot.exception", "Crafting plan is empty"));
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        try {
            // Icons are rendered here, before the async hop, because that pass uses RenderSystem
            // state on this thread. Only plain Java2D work and file writing go to the worker.
            Map<AEKey, BufferedImage> itemImages = createItemImages(entries);
            PlanLayout layout = PlanLayout.forEntryCount(entries.size());
            String usedBytes = NumberFormat.getInstance().format(plan.getUsedBytes());
            String title = GuiText.CraftingPlan.text(GuiText.BytesUsed.text(usedBytes)).getString();
            // Title, file name and layout are finished before the hop, so the worker captures only
            // ready-made values.
            String fileName = "CraftingPlan_" + Util.m_241986_() + ".png";

            // Composition and writing run on the executor from Util.m_183992_(). Both the success
            // message and any failure message are queued back through minecraft.execute instead of
            // being sent from the worker.
            CompletableFuture.runAsync(() -> {
                try {
                    BufferedImage image = composePlan(entries, itemImages, layout, title);
                    File target = writeImage(minecraft.f_91069_, fileName, image);
                    Component link = Component.m_237113_(target.getName()).m_130940_(ChatFormatting.UNDERLINE)
                            .m_130938_(style -> style.m_131142_(new ClickEvent(
                                    ClickEvent.Action.OPEN_FILE, target.getAbsolutePath())));
                    minecraft.execute(() -> player.m_213846_(Component.m_237110_(
                            "screenshot.success", link)));
                } catch (Exception exception) {
                    minecraft.execute(() -> player.m_213846_(Component.m_237110_(
                            "ae2sreenshot.screenshot.exception", exception.toString())));
                }
            }, Util.m_183992_());
        } catch (Exception exception) {
            player.m_213846_(Component.m_237110_("ae2sreenshot.screenshot.exception", exception.toString()));
        }
    }

    private static BufferedImage composePlan(List<CraftingPlanSummaryEntry> entries,
                                             Map<AEKey, BufferedImage> itemImages,
                                             PlanLayout layout,
                                             String title) {
        // The canvas is sized from the layout; for example, 20 entries give 427 by 595.
        BufferedImage image = new BufferedImage(layout.width(), layout.height(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            configureGraphics(graphics);
            graphics.setColor(AE_WINDOW);
            graphics.fillRect(0, 0, layout.width(), layout.height());
            drawOuterFrame(graphics, layout.width(), layout.height());

            graphics.setColor(AE_TEXT);
            graphics.setFont(TITLE_FONT);
            // The title baseline sits inside the 30-pixel header, below the 2-pixel outer border.
            graphics.drawString(title, 13, 25);

            // Rows are a multiple of 6, so every band has 6 rows. With 12 rows, bands start at y
            // 34 and 310. A band is 277 pixels tall, so its last row is covered by the next band,
            // which is drawn later.
            for (int firstRow = 0; firstRow < layout.rows(); firstRow += ROWS_PER_SEGMENT) {
                int rows = Math.min(ROWS_PER_SEGMENT, layout.rows() - firstRow);
                BufferedImage segment = createGridSegment(entries, itemImages, firstRow, rows, firstRow == 0);
                graphics.drawImage(segment, FRAME_SIDE, layout.headerHeight() + firstRow * CARD_HEIGHT, null);
            }
        } finally {
            graphics.dispose();
        }
        return image;
    }

    private static BufferedImage createGridSegment(List<CraftingPlanSummaryEntry> entries,
                                                   Map<AEKey, BufferedImage> itemImages,
                                                   int firstRow,
                                                   int rows,
                                                   boolean firstSegment) {
        // The extra pixel holds the 1-pixel highlight that drawGrid puts on the band's last row.
        BufferedImage segment = new BufferedImage(GRID_WIDTH, rows * CARD_HEIGHT + 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = segment.createGraphics();
        try {
            configureGraphics(graphics);
            drawGrid(graphics, rows, firstSegment);

            // This is the band's slice of entries. For firstRow 6 and 6 rows it is indices 18 to
            // 35, capped at the list size, so slots past the end stay empty grid cells.
            int firstIndex = firstRow * GRID_COLUMNS;
            int lastIndex = Math.min(entries.size(), firstIndex + rows * GRID_COLUMNS);
            for (int index = firstIndex; index < lastIndex; index++) {
                int column = index % GRID_COLUMNS;
                // The row is relative to the band, so y starts at 0 inside the segment image.
                int row = index / GRID_COLUMNS - firstRow;
                drawEntry(graphics, entries.get(index), itemImages, column * CARD_WIDTH, row * CARD_HEIGHT);
            }
        } finally {
            graphics.dispose();
        }
        return segment;
    }

    private static void configureGraphics(Graphics2D graphics) {
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Shapes stay unsmoothed and scaling uses nearest neighbour, so icons halved from the
        // atlas keep hard pixel edges; only text is antialiased.
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    }

    /**
     * The frame is a 2-pixel dark border with a light ring just inside it, plus a 4-pixel shadow
     * strip between the ring's bottom edge and the bottom border.
     */
    private static void drawOuterFrame(Graphics2D graphics, int width, int height) {
        graphics.setColor(AE_FRAME_DARK);
        graphics.fillRect(0, 0, width, SCALE);
        graphics.fillRect(0, 0, SCALE, height);
        graphics.fillRect(width - SCALE, 0, SCALE, height);
        graphics.fillRect(0, height - SCALE, width, SCALE);

        graphics.setColor(AE_GRID_HIGHLIGHT);
        graphics.fillRect(SCALE, SCALE, width - 2 * SCALE, SCALE);
        graphics.fillRect(SCALE, SCALE, SCALE, height - FRAME_BOTTOM);
        graphics.fillRect(width - 2 * SCALE, SCALE, SCALE, height - FRAME_BOTTOM);
        graphics.fillRect(SCALE, height - FRAME_BOTTOM, width - 2 * SCALE, SCALE);

        graphics.setColor(AE_FRAME_SHADOW);
        graphics.fillRect(SCALE, height - FRAME_BOTTOM + SCALE, width - 2 * SCALE, 2 * SCALE);
    }

    /**
     * Fills one band, then draws column separators at x 136 and 272, row separators, light left,
     * right and bottom edges, and a 1-pixel shadow past the right edge. The first band gets a
     * light top line over a 4-pixel dark bar; later bands start with a 2-pixel dark separator line
     * instead.
     */
    private static void drawGrid(Graphics2D graphics, int rows, boolean firstSegment) {
        int height = rows * CARD_HEIGHT + 1;
        graphics.setColor(AE_GRID);
        graphics.fillRect(0, 0, GRID_WIDTH, height);

        graphics.setColor(AE_GRID_LINE);
        for (int column = 1; column < GRID_COLUMNS; column++) {
            graphics.fillRect(column * CARD_WIDTH, 0, SCALE, height);
        }
        for (int row = 1; row < rows; row++) {
            graphics.fillRect(SCALE, row * CARD_HEIGHT, CARD_WIDTH * GRID_COLUMNS - SCALE, SCALE);
        }

        graphics.setColor(AE_GRID_HIGHLIGHT);
        graphics.fillRect(0, 0, SCALE, height);
        graphics.fillRect(CARD_WIDTH * GRID_COLUMNS, 0, SCALE, height);
        graphics.fillRect(0, height - 1, CARD_WIDTH * GRID_COLUMNS + SCALE, 1);

        graphics.setColor(AE_GRID_SHADOW);
        graphics.fillRect(CARD_WIDTH * GRID_COLUMNS + SCALE, 0, SCALE / 2, height);

        graphics.setColor(AE_GRID_LINE);
        if (firstSegment) {
            graphics.setColor(AE_GRID_HIGHLIGHT);
            graphics.fillRect(0, 0, CARD_WIDTH * GRID_COLUMNS + SCALE, SCALE);
            graphics.setColor(AE_GRID_LINE);
            graphics.fillRect(SCALE, SCALE, CARD_WIDTH * GRID_COLUMNS - SCALE, 2 * SCALE);
        } else {
            graphics.fillRect(SCALE, 0, CARD_WIDTH * GRID_COLUMNS - SCALE, SCALE);
        }
    }

    private static void drawEntry(Graphics2D graphics,
                                  CraftingPlanSummaryEntry entry,
                                  Map<AEKey, BufferedImage> itemImages,
                                  int x,
                                  int y) {
        // The icon is absent when no image was stored for the key. Otherwise it sits flush with
        // the card's right edge, 2 pixels below its top.
        BufferedImage icon = itemImages.get(entry.getWhat());
        if (icon != null) {
            graphics.drawImage(icon, x + CARD_WIDTH - ICON_WIDTH, y + SCALE, null);
        }

        // Lines are added only for nonzero amounts, in the order stored, missing, to craft. An
        // entry with all three at zero shows only its icon.
        List<String> description = new ArrayList<>(3);
        if (entry.getStoredAmount() > 0) {
            String amount = entry.getWhat().formatAmount(entry.getStoredAmount(), AmountFormat.SLOT);
            description.add(GuiText.FromStorage.text(amount).getString());
        }
        if (entry.getMissingAmount() > 0) {
            String amount = entry.getWhat().formatAmount(entry.getMissingAmount(), AmountFormat.SLOT);
            description.add(GuiText.Missing.text(amount).getString());
        }
        if (entry.getCraftAmount() > 0) {
            String amount = entry.getWhat().formatAmount(entry.getCraftAmount(), AmountFormat.SLOT);
            description.add(GuiText.ToCraft.text(amount).getString());
        }

        graphics.setFont(INFO_FONT);
        graphics.setColor(AE_TEXT);
        FontMetrics metrics = graphics.getFontMetrics();
        int lineHeight = 11;
        // With three lines the block is 31 high, so it starts (46 - 31) / 2 = 7 pixels below the
        // card top. A single line uses the font height when that is larger.
        int blockHeight = Math.max(metrics.getHeight(), description.size() * lineHeight - SCALE);
        int baseline = y + (CARD_HEIGHT - blockHeight) / 2 + metrics.getAscent();
        // Lines are right-aligned at x + 94, which is 2 pixels inside the icon's column.
        int textRight = x + CARD_WIDTH - ICON_WIDTH + SCALE;
        for (String line : description) {
            graphics.drawString(line, textRight - metrics.stringWidth(line), baseline);
            baseline += lineHeight;
        }

        // The translucent red tint is drawn after the icon and text, so it covers both. It spans
        // from x + 3 to the card's right edge and is as tall as an icon.
        if (entry.getMissingAmount() > 0) {
            graphics.setColor(new Color(255, 0, 0, 26));
            graphics.fillRect(x + 3, y + SCALE, CARD_WIDTH - 3, ICON_HEIGHT);
        }
    }

    private static Map<AEKey, BufferedImage> createItemImages(List<CraftingPlanSummaryEntry> entries)
            throws IOException {
        // Duplicate keys are dropped while first-seen order is kept, so each key is rendered once
        // and batch positions map straight back to indices in keys.
        LinkedHashSet<AEKey> uniqueKeys = new LinkedHashSet<>();
        for (CraftingPlanSummaryEntry entry : entries) {
            uniqueKeys.add(entry.getWhat());
        }

        List<AEKey> keys = new ArrayList<>(uniqueKeys);
        Map<AEKey, BufferedImage> images = new HashMap<>(keys.size());
        int iconsPerBatch = 64;
        // A batch of 64 makes an 8 by 8 atlas of 704 by 704 pixels. For example, 70 keys give a
        // batch of 64 and then one of 6, which is a 528 by 88 atlas.
        for (int first = 0; first < keys.size(); first += iconsPerBatch) {
            List<Integer> blankIcons = renderItemBatch(keys, first, Math.min(iconsPerBatch, keys.size() - first), images);
            // Icons that came out blank in the batch are rendered again on their own
            for (int blankIndex : blankIcons) {
                renderItemBatch(keys, blankIndex, 1, images);
            }
        }
        return images;
    }

    private static List<Integer> renderItemBatch(List<AEKey> keys,
                                                 int first,
                                                 int count,
                                                 Map<AEKey, BufferedImage> images) throws IOException {
        // Small batches get only as many columns as they need, and rows are the ceiling of count
        // over columns.
        int columns = Math.min(ATLAS_CELLS_PER_ROW, count);
        int rows = (count + columns - 1) / columns;
        int width = columns * ATLAS_CELL_PIXELS;
        int height = rows * ATLAS_CELL_PIXELS;
        Minecraft minecraft = Minecraft.m_91087_();
        RenderTarget target = new RenderTarget(true) {};
        target.m_83950_(width, height, true);
        // The model-view stack is pushed here and the projection saved, and the finally block
        // undoes both. The caller's render state comes back even when rendering or decoding
        // throws.
        PoseStack modelView = RenderSystem.getModelViewStack();
        modelView.m_85836_();
        Matrix4f projection = RenderSystem.getProjectionMatrix();
        List<Integer> blankIcons = List.of();

        try {
            // The target is cleared to AE_GRID, which is the colour makeBackgroundTransparent
            // later keys out.
            target.m_83931_(AE_GRID.getRed() / 255f, AE_GRID.getGreen() / 255f,
                    AE_GRID.getBlue() / 255f, 1f);
            target.m_83954_(Minecraft.f_91002_);
            target.m_83947_(true);
            // GuiGraphics renders item baked models in flipped GUI space, so the
            // off-screen target must use the corresponding y-axis projection.
            modelView.m_166856_();
            modelView.m_252880_(-1f, 1f, 0f);
            // With the translate to (-1, 1) and a 4/width scale, GUI unit u lands at 2u pixels
            // with y flipped. The pose scale of 2 below then makes one unit 4 pixels, matching
            // ATLAS_CELL_PIXELS.
            modelView.m_85841_(4f / width, -4f / height, -0.001f);
            modelView.m_252880_(0f, 0f, 10f);
            RenderSystem.applyModelViewMatrix();
            RenderSystem.setProjectionMatrix(new Matrix4f().identity(),
                    VertexSorting.f_276633_);

            GuiGraphics guiGraphics = new GuiGraphics(minecraft, minecraft.m_91269_().m_110104_());
            PoseStack pose = guiGraphics.m_280168_();
            pose.m_85836_();
            pose.m_85841_(2f, 2f, 2f);

            for (int localIndex = 0; localIndex < count; localIndex++) {
                AEKey key = keys.get(first + localIndex);
                int x = localIndex % columns;
                int y = localIndex / columns;
                // The 3-unit inset puts each item 12 pixels into its 88-pixel cell.
                AEKeyRendering.drawInGui(minecraft, guiGraphics, x * ATLAS_CELL_SIZE + 3, y * ATLAS_CELL_SIZE + 3, key);
                // m_280262_ is called after every complete atlas row, and once more after the pose
                // is popped so a partial last row is covered too.
                if ((localIndex + 1) % columns == 0) {
                    guiGraphics.m_280262_();
                }
            }

            pose.m_85849_();
            guiGraphics.m_280262_();

            NativeImage nativeImage = Screenshot.m_92279_(target);
            try {
                BufferedImage atlas = ImageIO.read(new ByteArrayInputStream(nativeImage.m_85121_()));
                // ImageIO.read returns null when no reader recognises the bytes. Throwing here
                // makes capture report it to the player.
                if (atlas == null) {
                    throw new IOException("Failed to decode item atlas batch");
                }
                // This is only assigned on success; if anything throws, the exception propagates
                // instead of returning the empty default.
                blankIcons = extractBatchIcons(keys, first, count, columns, atlas, images);
            } finally {
                nativeImage.close();
            }
        } finally {
            RenderSystem.setProjectionMatrix(projection,
                    VertexSorting.f_276633_);
            modelView.m_85849_();
            RenderSystem.applyModelViewMatrix();
            target.m_83970_();
            target.m_83930_();
        }
        return blankIcons;
    }

    private static List<Integer> extractBatchIcons(List<AEKey> keys, int first, int count, int columns,
                                                   BufferedImage atlas, Map<AEKey, BufferedImage> images) {
        List<Integer> blankIcons = new ArrayList<>();
        for (int localIndex = 0; localIndex < count; localIndex++) {
            int column = localIndex % columns;
            int row = localIndex / columns;
            // This is the cell origin in the atlas; localIndex 9 with 8 columns gives column 1,
            // row 1, origin (88, 88).
            int sourceX = column * ATLAS_CELL_PIXELS;
            int sourceY = row * ATLAS_CELL_PIXELS;
            BufferedImage icon = new BufferedImage(ICON_WIDTH, ICON_HEIGHT, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = icon.createGraphics();
            try {
                configureGraphics(graphics);
                // Scaling 88 pixels to 44 with nearest neighbour keeps every other pixel.
                graphics.drawImage(atlas,
                        0, 0, ICON_WIDTH, ICON_HEIGHT,
                        sourceX, sourceY, sourceX + ATLAS_CELL_PIXELS, sourceY + ATLAS_CELL_PIXELS,
                        null);
            } finally {
                graphics.dispose();
            }
            makeBackgroundTransparent(icon);
            // Blankness is checked after keying, so a cell holding only background counts as
            // blank. The icon is still stored, and a retry can overwrite it.
            if (isFullyTransparent(icon)) {
                blankIcons.add(first + localIndex);
            }
            images.put(keys.get(first + localIndex), icon);
        }
        return blankIcons;
    }

    private static boolean isFullyTransparent(BufferedImage image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if ((image.getRGB(x, y) >>> 24) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void makeBackgroundTransparent(BufferedImage image) {
        // Only RGB is compared, so any pixel exactly equal to the grid colour, including one
        // inside an item sprite, becomes fully transparent.
        int background = AE_GRID.getRGB() & 0x00ffffff;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int argb = image.getRGB(x, y);
                if ((argb & 0x00ffffff) == background) {
                    image.setRGB(x, y, 0);
                }
            }
        }
    }

    private static File writeImage(File gameDirectory, String fileName, BufferedImage image) throws IOException {
        File directory = new File(gameDirectory, "screenshots");
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Failed to create screenshot directory: " + directory);
        }

        // The canonical path is what the chat link's OPEN_FILE action receives.
        File target = new File(directory, fileName).getCanonicalFile();
        // ImageIO.write returns false when no PNG writer is found, and that is raised as an error.
        if (!ImageIO.write(image, "png", target)) {
            throw new IOException("Failed to write PNG: " + target);
        }
        return target;
    }

    private record PlanLayout(int columns, int rows, int width, int height, int headerHeight) {
        private static PlanLayout forEntryCount(int count) {
            int columns = GRID_COLUMNS;
            int usedRows = (count + columns - 1) / columns;
            // Rows are rounded up to a multiple of 6, with at least 6. One entry gives 6 rows; 19
            // entries need 7 rows and get 12.
            int rows = Math.max(ROWS_PER_SEGMENT,
                    ((usedRows + ROWS_PER_SEGMENT - 1) / ROWS_PER_SEGMENT) * ROWS_PER_SEGMENT);
            int gridTop = HEADER_HEIGHT + FRAME_TOP;
            // headerHeight is 30 + 4 = 34, where the first band starts. The bottom adds 1 pixel
            // for the last band's highlight plus FRAME_BOTTOM.
            return new PlanLayout(columns, rows, GRID_WIDTH + FRAME_SIDE + FRAME_SIDE,
                    gridTop + rows * CARD_HEIGHT + 1 + FRAME_BOTTOM, gridTop);
        }
    }
}
