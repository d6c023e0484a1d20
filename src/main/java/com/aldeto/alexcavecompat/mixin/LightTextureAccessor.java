/*
 * Mixin accessor that returns the DynamicTexture held by LightTexture, letting other code
 * recognise the light map by identity.
 */
package com.aldeto.alexcavecompat.mixin;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LightTexture.class)
public interface LightTextureAccessor {
    @Accessor
    DynamicTexture getLightTexture();
}
