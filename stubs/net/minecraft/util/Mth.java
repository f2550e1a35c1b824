// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
    public static int m_14143_(float value) { return (int) Math.floor(value); }
    public static float m_14187_(float value) { return value - m_14143_(value); }
}
