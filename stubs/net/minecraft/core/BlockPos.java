// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_7495_() { return relative(Direction.DOWN); }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.x, y + direction.y, z + direction.z);
    }
}
