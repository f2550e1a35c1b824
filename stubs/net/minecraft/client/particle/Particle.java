// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

public class Particle {
    public double x, y, z;
    protected double yd;
    protected int f_107224_;
    protected int f_107225_ = 20;
    protected float f_107226_;
    public boolean alive = true;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            alive = false;
        } else {
            yd -= 0.04 * f_107226_;
            // Only y moves; Minecraft's tick also moves x and z and applies friction.
            y += yd;
        }
    }
}
