// Stand-in for Minecraft's DynamicTexture: an image in memory; the GPU upload is not rebuilt.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {
    private final NativeImage pixels = new NativeImage();

    public NativeImage m_117991_() {
        return pixels;
    }

    public void upload() {
    }
}
