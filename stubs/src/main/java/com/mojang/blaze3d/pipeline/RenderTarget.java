// Stand-in for Minecraft's RenderTarget: an ARGB image, top row first, in place of a GL
// framebuffer. width, height, pixels and bound are the stand-in's own.
package com.mojang.blaze3d.pipeline;

import java.util.Arrays;

public abstract class RenderTarget {
    /** The target that drawing lands in, or null. */
    public static RenderTarget bound;

    public int width;
    public int height;
    public int[] pixels;
    private int clearColour;

    public RenderTarget(boolean useDepth) {
    }

    public void m_83950_(int width, int height, boolean clearError) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public void m_83931_(float red, float green, float blue, float alpha) {
        clearColour = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16
                | Math.round(green * 255) << 8 | Math.round(blue * 255);
    }

    public void m_83954_(boolean onOsx) {
        Arrays.fill(pixels, clearColour);
    }

    public void m_83947_(boolean setViewport) {
        bound = this;
    }

    public void m_83970_() {
        bound = null;
    }

    public void m_83930_() {
        pixels = null;
    }
}
