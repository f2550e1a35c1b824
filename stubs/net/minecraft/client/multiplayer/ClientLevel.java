// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    public ClientLevel(RecipeManager recipes) { super(true, recipes); }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // No distance or particle-setting culling here, unlike Minecraft.
        Minecraft.m_91087_().f_91061_.add(particle, this, x, y, z, dx, dy, dz);
    }
}
