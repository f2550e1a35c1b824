// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    private static Minecraft instance;
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public ClientLevel f_91073_;
    public Player player;
    public AbstractContainerScreen<?> screen;

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }
}
