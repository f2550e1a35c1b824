/*
 * Implements a block backed by a KegBlockEntity, which it creates, ticks through
 * KegBlockEntity::serverTick and opens as a menu when used. FACING defaults to NORTH, is set on
 * placement and is rewritten by rotation and mirroring, but only its axis affects the shape. When
 * the position gets a different block, a Container entity's contents are handed to
 * Containers.m_19002_ before the base removal logic runs.
 */
package com.renrara.drunken_mug.blocks;

import com.renrara.drunken_mug.blockentities.KegBlockEntity;
import com.renrara.drunken_mug.init.BlockEntityTypeInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

@SuppressWarnings("deprecation")
public class KegBlock extends BaseEntityBlock
{
    /**
     * A body spans the full 0..16 on the third axis at 3..13 on the other two, plus four pieces
     * from 0 to 9 near the corners. EW_SHAPE is the same set with first and third coordinates
     * swapped, e.g. (1,0,1,3,9,4) becomes (1,0,1,4,9,3).
     */
    public static final VoxelShape NS_SHAPE = Shapes.m_83124_(m_49796_(3, 3, 0, 13, 13, 16),
            m_49796_(1, 0, 1, 3, 9, 4), m_49796_(1, 0, 12, 3, 9, 15),
            m_49796_(13, 0, 1, 15, 9, 4), m_49796_(13, 0, 12, 15, 9, 15));
    public static final VoxelShape EW_SHAPE = Shapes.m_83124_(m_49796_(0, 3, 3, 16, 13, 13),
            m_49796_(1, 0, 1, 4, 9, 3), m_49796_(12, 0, 1, 15, 9, 3),
            m_49796_(1, 0, 13, 4, 9, 15), m_49796_(12, 0, 13, 15, 9, 15));
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public KegBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new KegBlockEntity(pos, state);
    }

    @Nullable @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type)
    {
        // There is no ticker when f_46443_ is set. Otherwise serverTick runs only for the KEG
        // entity type.
        return level.f_46443_ ? null : m_152132_(type, BlockEntityTypeInit.KEG.get(), KegBlockEntity::serverTick);
    }

    protected void openContainer(Level level, BlockPos pos, Player player)
    {
        BlockEntity blockentity = level.m_7702_(pos);
        // instanceof is false for null or any other entity type, and then neither the menu nor the
        // stat call happens.
        if (blockentity instanceof KegBlockEntity)
        {
            player.m_5893_((MenuProvider)blockentity);
            player.m_36220_(Stats.f_12966_);
        }
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        // When f_46443_ is set this only reports SUCCESS and opens nothing; otherwise it opens the
        // container and returns CONSUME, whatever hand or hit was given.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            this.openContainer(level, pos, player);
            return InteractionResult.CONSUME;
        }
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
    {
        Direction direction = state.m_61143_(FACING);
        // An X-axis FACING (EAST or WEST) gives EW_SHAPE and every other value NS_SHAPE, so a 180
        // degree turn keeps the shape.
        return direction.m_122434_() == Direction.Axis.X ? EW_SHAPE : NS_SHAPE;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    public BlockState m_5573_(BlockPlaceContext context)
    {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Work happens only when newState belongs to a different block, so a state change that
        // keeps this block leaves the entity and its contents alone; the base method is then not
        // called either.
        if (!state.m_60713_(newState.m_60734_()))
        {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof Container)
            {
                // Contents go to Containers.m_19002_ and m_46717_ is called for this block while
                // the entity is still present, before the base method runs.
                Containers.m_19002_(level, pos, (Container)blockentity);
                level.m_46717_(pos, this);
            }

            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
}
