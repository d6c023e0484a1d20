// Stand-in for the Aldeto spider mod's SpiderCapability: the spider data attached to each player.
package com.aldeto.mod.core.evolution;

import net.minecraft.world.entity.LivingEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class SpiderCapability {
    public static final Map<LivingEntity, PlayerSpiderData> DATA = new HashMap<>();

    public static Optional<PlayerSpiderData> getSpiderData(LivingEntity player) {
        return Optional.ofNullable(DATA.get(player));
    }
}
