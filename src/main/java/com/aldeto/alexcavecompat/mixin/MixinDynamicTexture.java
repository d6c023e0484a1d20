/*
 * Hooks DynamicTexture.upload so that, when the texture is the light map, its pixels are
 * brightened according to the local player's night_vision skill before upload. The target strength
 * is re-read from the spider capability at most once per 10 ticks and cached in static fields
 * shared by every instance. Each upload eases the applied scale 3% toward that target and, unless
 * it is near zero, lifts dark pixels and stretches each one toward full brightness.
 */
package com.aldeto.alexcavecompat.mixin;

import com.aldeto.mod.core.evolution.SpiderCapability;
import com.aldeto.mod.core.skill.SkillInstance;
import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DynamicTexture.class)
public class MixinDynamicTexture {

    @Unique
    private static float aldeto$currentNightVisionScale = 0.0f;
    @Unique
    private static float aldeto$cachedTargetScale = 0.0f;
    @Unique
    private static int aldeto$nvCacheTick = -1;

    @Inject(method = "upload", at = @At("HEAD"))
    private void aldeto$onTextureUpload(CallbackInfo ci) {
        DynamicTexture texture = (DynamicTexture) (Object) this;
        // Only apply to the LightMap (Lighting/Darkness)
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91063_ == null || mc.f_91063_.m_109154_() == null) return;
        
        // Any DynamicTexture other than the light map returns here untouched.
        if (texture != ((LightTextureAccessor)mc.f_91063_.m_109154_()).getLightTexture()) return;

        LocalPlayer player = mc.f_91074_;
        if (player == null) return;

        int currentTick = player.f_19797_;

        // Cache the spider data check to avoid capability lookups every frame
        if (aldeto$nvCacheTick > currentTick || (currentTick - aldeto$nvCacheTick) >= 10) {
            aldeto$nvCacheTick = currentTick;
            // Reset first so a missing capability or disabled skill yields 0 and the scale eases
            // back down.
            aldeto$cachedTargetScale = 0.0f;
            
            SpiderCapability.getSpiderData(player).ifPresent(data -> {
                SkillInstance nv = data.getSkillInstance("night_vision");
                if (nv != null && nv.isEnabled()) {
                    // Level 3 gives 0.3; level 10 or higher gives 1.
                    aldeto$cachedTargetScale = Math.min(nv.getLevel() / 10.0f, 1.0f);
                }
            });
        }
        
        float targetScale = aldeto$cachedTargetScale;
        // Smoothly interpolate the night vision scale
        aldeto$currentNightVisionScale += (targetScale - aldeto$currentNightVisionScale) * 0.03f;
        aldeto$currentNightVisionScale = Mth.m_14036_(aldeto$currentNightVisionScale, 0.0f, 1.0f);

        // Skip if night vision is basically zero
        if (aldeto$currentNightVisionScale <= 0.001f) return;

        NativeImage pixels = texture.m_117991_();
        if (pixels == null) return;

        float step = aldeto$currentNightVisionScale;

        // Covers only the first 16 columns and 16 rows of the image.
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                int color = pixels.m_84985_(x, y);
                // Alpha sits in the top byte, then b, g and r; the repack below uses the same
                // order so alpha is kept.
                int a = (color >> 24) & 0xFF;
                int b = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int r = color & 0xFF;

                float maxColor = Math.max(r, Math.max(g, b));

                // 提亮低于亮度30的像素值
                if (maxColor < 30.0f) {
                    // Each channel rises by 30 * step; with step 0.5, (10,5,0) becomes (25,20,15).
                    float liftAmount = 30.0f * step;
                    r = Mth.m_14045_((int) (r + liftAmount), 0, 255);
                    g = Mth.m_14045_((int) (g + liftAmount), 0, 255);
                    b = Mth.m_14045_((int) (b + liftAmount), 0, 255);
                    maxColor = Math.max(r, Math.max(g, b));
                }

                // Apply brightness boost
                if (maxColor > 0) {
                    // With max 51 the factor is 5; at step 0.5 the multiplier is 2, so 51 becomes
                    // 153.
                    float boostFactor = 255.0f / maxColor;
                    float brightenMultiplier = (boostFactor - 1.0f) * step;
                    r = Mth.m_14045_((int) (r + r * brightenMultiplier), 0, 255);
                    g = Mth.m_14045_((int) (g + g * brightenMultiplier), 0, 255);
                    b = Mth.m_14045_((int) (b + b * brightenMultiplier), 0, 255);
                }

                int newColor = (a << 24) | (b << 16) | (g << 8) | r;
                // Written back before the upload body runs, since the hook is at HEAD.
                pixels.m_84988_(x, y, newColor);
            }
        }
    }
}
