// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class ParticleEngine {
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    /** Reads assets/<namespace>/particles/<name>.json; each texture it lists must ship under textures/particle. */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        List<ResourceLocation> sprites = new ArrayList<>();
        // Sprites load here, at registration, and a missing file throws; Minecraft fills them on
        // resource reload.
        try (Reader reader = new InputStreamReader(ForgeRegistries.PARTICLE_TYPES.getKey(type).asset("particles/", ".json").openStream())) {
            for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) {
                ResourceLocation sprite = new ResourceLocation(texture.getAsString());
                sprite.asset("textures/particle/", ".png");
                sprites.add(sprite);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        providers.put(type, registration.create((age, lifetime) -> sprites.get(age * (sprites.size() - 1) / lifetime)));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> void add(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, dx, dy, dz);
        // Minecraft queues new particles and first ticks them one tick later.
        if (particle != null) particles.add(particle);
    }

    public void tick() {
        particles.forEach(Particle::m_5989_);
        particles.removeIf(particle -> !particle.alive);
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
