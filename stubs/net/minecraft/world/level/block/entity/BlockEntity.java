// Stand-in for Minecraft's BlockEntity, with Forge's capabilities.
package net.minecraft.world.level.block.entity;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity {
    public final BlockEntityType<?> type;
    public Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;

    /**
     * The state is dropped in this stub, unlike Minecraft's class, which keeps it as the entity's
     * block state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        f_58858_ = pos;
    }

    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}

    /** Marks the chunk unsaved in the game; there are no chunks here. */
    public void m_6596_() {}
    protected static void m_155232_(Level level, BlockPos pos, BlockState state) {}

    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) { return LazyOptional.empty(); }
    public void invalidateCaps() {}
    public void reviveCaps() {}

    public void setRemoved() {
        f_58859_ = true;
        invalidateCaps();
    }
}
