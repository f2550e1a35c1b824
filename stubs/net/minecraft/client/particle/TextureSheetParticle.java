// Stand-in for Minecraft's TextureSheetParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public class TextureSheetParticle extends Particle {
    public ResourceLocation sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    public void m_108339_(SpriteSet sprites) {
        if (alive) sprite = sprites.m_5819_(f_107224_, f_107225_);
    }
}
