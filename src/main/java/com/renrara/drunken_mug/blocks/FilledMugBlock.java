/*
 * Subclass of EmptyMugBlock that forwards its properties and adds no behaviour of its own.
 */
package com.renrara.drunken_mug.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FilledMugBlock extends EmptyMugBlock
{
    public FilledMugBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
