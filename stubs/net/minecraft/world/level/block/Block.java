// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    /**
     * The properties are ignored here, unlike Minecraft, where BlockBehaviour keeps them for
     * hardness, sound and the like.
     */
    public Block(BlockBehaviour.Properties properties) {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create();
        defaultState = f_49792_.m_61090_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return f_49792_; }

    /** A box in sixteenths of a block. */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.<double[]>of(new double[]{x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}));
    }

    /** Whether the block at pos has a full top face for another to stand on. */
    public static boolean m_49936_(BlockGetter level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_5940_(state, level, pos, null).coversTop();
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.BLOCK; }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    @Nullable public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public void m_7100_(BlockState state, Level level, BlockPos pos, Random random) {}

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** A block entity goes with its block. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (this instanceof BaseEntityBlock && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    public MutableComponent m_49954_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return new TranslatableComponent("block." + id.namespace() + "." + id.path());
    }

    @Override
    public Item m_5456_() { return Item.BY_BLOCK.get(this); }
}
