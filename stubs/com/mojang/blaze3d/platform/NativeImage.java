// Stand-in for Minecraft's NativeImage: 16x16 ABGR pixels.
package com.mojang.blaze3d.platform;

public class NativeImage {
    /**
     * Always 16x16, unlike Minecraft's NativeImage, whose size is set at creation.
     */
    private final int[] pixels = new int[16 * 16];

    public int m_84985_(int x, int y) {
        return pixels[y * 16 + x];
    }

    public void m_84988_(int x, int y, int abgr) {
        pixels[y * 16 + x] = abgr;
    }
}
