// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    public Level f_19853_;
    public Vec3 position = Vec3.ZERO;
    public Vec3 motion = Vec3.ZERO;
    public boolean onGround;
    public boolean inWater;
    public Direction facing = Direction.NORTH;

    /**
     * The game's Entity constructor also takes an EntityType; this one takes only the level.
     */
    public Entity(Level level) { f_19853_ = level; }

    public Level m_183503_() { return f_19853_; }
    public Level m_20193_() { return f_19853_; }
    public Vec3 m_20182_() { return position; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public boolean m_20096_() { return onGround; }
    public boolean m_20069_() { return inWater; }

    public BlockPos m_142538_() {
        return new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_), (int) Math.floor(position.f_82481_));
    }

    public double m_20275_(double x, double y, double z) {
        double dx = position.f_82479_ - x, dy = position.f_82480_ - y, dz = position.f_82481_ - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
