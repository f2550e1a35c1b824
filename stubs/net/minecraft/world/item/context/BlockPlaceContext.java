// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) { super(context.m_43723_(), context.hand, context.hit); }

    /**
     * Never the clicked block itself, unlike the game, which places into a replaceable clicked
     * block.
     */
    @Override
    public BlockPos m_8083_() { return hit.pos().relative(hit.face()); }

    public Direction m_8125_() { return m_43723_().facing; }
}
