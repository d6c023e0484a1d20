// Stand-in for Minecraft's client: a client in a world, with its player.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameRenderer f_91063_ = new GameRenderer();
    public final LocalPlayer f_91074_ = new LocalPlayer();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
