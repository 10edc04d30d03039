// Stand-in for Minecraft's Screenshot: copies a render target's pixels.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;

public class Screenshot {
    public static NativeImage m_92279_(RenderTarget target) {
        return new NativeImage(target.width, target.height, target.pixels.clone());
    }
}
