package com.renrara.drunken_mug.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A bubble popping on top of a beer. It does not fall, and its sprite follows its age.
 */
public class BeerBubblePopParticle extends TextureSheetParticle {

    private final SpriteSet sprites;

    protected BeerBubblePopParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        this.sprites = sprites;
        // A pop lasts 8 ticks, under half a second.
        this.f_107225_ = 8;
        this.f_107226_ = 0.0F;
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);
    }

    /**
     * Registered at client setup, with the sprites of the particle's description.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new BeerBubblePopParticle(level, x, y, z, this.sprites);
        }
    }
}
