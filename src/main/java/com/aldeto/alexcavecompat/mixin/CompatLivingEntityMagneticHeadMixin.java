/*
 * Injects at the start of LivingEntity's setMagnetHeadRotation and resetMagnetHeadRotation and
 * cancels the call whenever SpiderGeoHelper.IS_RENDERING reads true, so neither body runs during
 * that time; otherwise both run unchanged.
 */
package com.aldeto.alexcavecompat.mixin;

import com.aldeto.mod.client.renderer.SpiderGeoHelper;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class CompatLivingEntityMagneticHeadMixin {
    /**
     * remap = false makes Mixin look up the target by the name written here, and cancellable must
     * be true for ci.cancel() to be allowed.
     */
    @Inject(method = "setMagnetHeadRotation", at = @At("HEAD"), cancellable = true, remap = false)
    private void kumocompat$skipSetMagnetHeadRotationIfRendering(CallbackInfo ci) {
        // Skip the magnet head rotation while SpiderGeoHelper is rendering
        if (SpiderGeoHelper.IS_RENDERING.get()) {
            ci.cancel();
        }
    }

    /**
     * Same guard as the set hook, so a reset cannot run while the flag is set either.
     */
    @Inject(method = "resetMagnetHeadRotation", at = @At("HEAD"), cancellable = true, remap = false)
    private void kumocompat$skipResetMagnetHeadRotationIfRendering(CallbackInfo ci) {
        if (SpiderGeoHelper.IS_RENDERING.get()) {
            ci.cancel();
        }
    }
}
