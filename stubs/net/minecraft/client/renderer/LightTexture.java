// Stand-in for Minecraft's LightTexture.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.DynamicTexture;

public class LightTexture {
    /**
     * Unlike Minecraft's LightTexture, which recomputes this texture's pixels in its light map
     * update, this stub has no methods, so nothing here writes them.
     */
    private final DynamicTexture lightTexture = new DynamicTexture();
}
