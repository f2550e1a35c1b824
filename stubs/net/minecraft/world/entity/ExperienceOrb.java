// Stand-in for Minecraft's ExperienceOrb; orbs add to the level's total.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public class ExperienceOrb {
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) { level.experience += amount; }
}
