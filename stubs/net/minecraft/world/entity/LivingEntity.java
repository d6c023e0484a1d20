// Stand-in for Minecraft's LivingEntity, with the magnet head rotation that Alex's Caves adds to it.
package net.minecraft.world.entity;

public class LivingEntity {
    public int f_19797_;
    public boolean magnetHeadRotated;

    public void setMagnetHeadRotation() {
        magnetHeadRotated = true;
    }

    public void resetMagnetHeadRotation() {
        magnetHeadRotated = false;
    }
}
