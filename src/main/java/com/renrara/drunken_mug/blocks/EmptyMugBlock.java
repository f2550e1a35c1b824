/*
 * Defines a small block whose only state property is FACING, which defaults to NORTH. Its outline
 * is one of four fixed shapes chosen by FACING. Placement sets FACING from the placement context,
 * and the Rotation and Mirror handlers rewrite FACING so the chosen shape follows. FilledMugBlock
 * and MugBlock inherit all of this.
 */
package com.renrara.drunken_mug.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EmptyMugBlock extends Block
{
    /**
     * The four shapes are one footprint turned about the centre. NORTH spans 5..11 on the first
     * axis and 8..14 on the third, and SOUTH mirrors that to 16-14=2 .. 16-8=8. WEST and EAST swap
     * the first and third ranges of NORTH and SOUTH.
     */
    public static final VoxelShape NORTH_SHAPE = Shapes.m_83124_(m_49796_(5, 0, 8, 11, 7, 14));
    public static final VoxelShape WEST_SHAPE = Shapes.m_83124_(m_49796_(8, 0, 5, 14, 7, 11));
    public static final VoxelShape SOUTH_SHAPE = Shapes.m_83124_(m_49796_(5, 0, 2, 11, 7, 8));
    public static final VoxelShape EAST_SHAPE = Shapes.m_83124_(m_49796_(2, 0, 5, 8, 7, 11));
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public EmptyMugBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
    {
        // Any FACING other than SOUTH, WEST or EAST falls through to NORTH_SHAPE.
        switch (state.m_61143_(FACING))
        {
            case SOUTH:
                return SOUTH_SHAPE;
            case WEST:
                return WEST_SHAPE;
            case EAST:
                return EAST_SHAPE;
            default:
                return NORTH_SHAPE;
        }
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The state argument is not used; the answer comes only from m_49936_ on the level and
        // pos.m_7495_().
        return m_49936_(level, pos.m_7495_());
    }

    public BlockState m_5573_(BlockPlaceContext context)
    {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING changes under rotation, and it is the sole property, so nothing else needs
        // carrying over.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is the only property registered, so every state of this block and its subclasses
        // differs only in FACING.
        builder.m_61104_(FACING);
    }
}
