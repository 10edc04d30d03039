// Stand-in for Minecraft's GuiGraphics: fills rectangles through the pose, the applied
// model-view matrix and the projection into the bound render target.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class GuiGraphics {
    private final MultiBufferSource.BufferSource bufferSource;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        // The matrices are read now, as vertices would be; the pixels are written at flush.
        Matrix4f matrix = new Matrix4f(RenderSystem.getProjectionMatrix())
                .mul(RenderSystem.getModelViewMatrix()).mul(pose.m_85850_().m_252922_());
        Vector4f from = matrix.transform(new Vector4f(x1, y1, 0, 1));
        Vector4f to = matrix.transform(new Vector4f(x2, y2, 0, 1));
        bufferSource.add(() -> {
            RenderTarget target = RenderTarget.bound;
            // NDC -1..1 spans the target; GL puts NDC y = 1 at the top row of the picture.
            int left = Math.round((Math.min(from.x, to.x) + 1) / 2 * target.width);
            int right = Math.round((Math.max(from.x, to.x) + 1) / 2 * target.width);
            int top = Math.round((1 - Math.max(from.y, to.y)) / 2 * target.height);
            int bottom = Math.round((1 - Math.min(from.y, to.y)) / 2 * target.height);
            for (int y = Math.max(top, 0); y < Math.min(bottom, target.height); y++) {
                for (int x = Math.max(left, 0); x < Math.min(right, target.width); x++) {
                    target.pixels[y * target.width + x] = colour;
                }
            }
        });
    }

    public void m_280262_() {
        bufferSource.m_109911_();
    }
}
