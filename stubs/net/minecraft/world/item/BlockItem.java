// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** Places the block beside the clicked face, in the state it asks for, where the space is free and the block can stand. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        Level level = place.m_43725_();
        BlockPos pos = place.m_8083_();
        BlockState state = block.m_5573_(place);
        if (!level.m_8055_(pos).m_60713_(Blocks.AIR) || state == null || !block.m_7898_(state, level, pos)) return InteractionResult.FAIL;
        level.setBlock(pos, state);
        place.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
