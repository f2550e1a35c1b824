/*
 * Registers one particle type, beer_bubble_pop, as a SimpleParticleType under drunken_mug, built
 * with its constructor flag set to false. Since the type carries no extra options, spawning it
 * needs only the type itself.
 */
package com.renrara.drunken_mug.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleInit {

    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "drunken_mug");

    public static final RegistryObject<SimpleParticleType> BEER_BUBBLE_POP = PARTICLES.register("beer_bubble_pop", () -> new SimpleParticleType(false));

}
