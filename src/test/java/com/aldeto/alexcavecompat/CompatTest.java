/*
 * Boots the mixin host with a night vision skill level of 10, then checks that the player's magnet
 * head flag ends false although the host set it, and that light map pixel 8,8 changed.
 */
package com.aldeto.alexcavecompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.aldeto.alexcavecompat.mixin.LightTextureAccessor;
import host.MixinHost;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class CompatTest {
    @Test
    public void mixinsKeepTheHeadAndBrightenTheLightMap() {
        // The argument becomes the night vision skill level, and main seeds pixel 8,8 with
        // 0xFF000A0A and runs 100 uploads before returning.
        MixinHost.main(new String[] {"10"});
        Minecraft mc = Minecraft.m_91087_();
        assertFalse(mc.f_91074_.magnetHeadRotated);
        int pixel = ((LightTextureAccessor) mc.f_91063_.m_109154_()).getLightTexture().m_117991_().m_84985_(8, 8);
        assertEquals(0xFF01FEFE, pixel);
    }
}
