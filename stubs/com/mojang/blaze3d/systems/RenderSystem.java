// Stand-in for Mojang's RenderSystem; it draws nothing and records what it is given.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class RenderSystem {
    public record Blit(ResourceLocation texture, float[] color, int x, int y, int u, int v, int width, int height) {}

    public static final List<Blit> blits = new ArrayList<>();
    public static Object shader;
    public static ResourceLocation texture;
    public static float[] color = {1, 1, 1, 1};
    public static float fogStart, fogEnd;

    public static void m_157427_(Supplier<?> shader) { RenderSystem.shader = shader.get(); }
    public static void m_157429_(float red, float green, float blue, float alpha) { color = new float[]{red, green, blue, alpha}; }
    public static void m_157445_(float start) { fogStart = start; }
    public static void m_157443_(float end) { fogEnd = end; }

    /** The texture must ship with the mod, as the game loads it from there. */
    public static void m_157456_(int unit, ResourceLocation texture) {
        texture.asset("", "");
        RenderSystem.texture = texture;
    }

    public static void blit(int x, int y, int u, int v, int width, int height) { blits.add(new Blit(texture, color, x, y, u, v, width, height)); }
}
