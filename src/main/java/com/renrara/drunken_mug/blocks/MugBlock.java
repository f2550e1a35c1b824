/*
 * A mug block that inherits FilledMugBlock's shapes and FACING. On each m_7100_ call it has a 75%
 * chance to spawn one BEER_BUBBLE_POP particle with zero velocity, at a spot chosen by FACING plus
 * small random jitter.
 */
package com.renrara.drunken_mug.blocks;

import com.renrara.drunken_mug.init.ParticleInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MugBlock extends FilledMugBlock
{
    public MugBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }

    public void m_7100_(BlockState state, Level level, BlockPos pos, Random random)
    {
        // nextFloat is in [0,1), so draws from 0.0 to just under 0.75 pass, about three calls in
        // four.
        if (random.nextFloat() < 0.75F)
        {
            makeParticle(state, level, pos, random);
        }

    }

    private static void makeParticle(BlockState state, LevelAccessor level, BlockPos pos, Random random)
    {
        // Each spot matches the centre of that direction's footprint at height 7/16. For the
        // default branch x = 0.5 (8/16, centre of 5..11), y = 0.4375 and z = 0.6875 (11/16, centre
        // of 8..14), with x and z jittered by up to 0.0625.
        switch (state.m_61143_(FACING))
        {
            case SOUTH:
                level.m_7106_(ParticleInit.BEER_BUBBLE_POP.get(), pos.m_123341_() + 0.5D + randomInRange(random, -0.0625D, 0.0625D), pos.m_123342_() + 0.4375D, pos.m_123343_() + 0.3125D + randomInRange(random, -0.0625D, 0.0625D), 0.0D, 0.0D, 0.0D);
                return;
            case WEST:
                level.m_7106_(ParticleInit.BEER_BUBBLE_POP.get(), pos.m_123341_() + 0.6875D + randomInRange(random, -0.0625D, 0.0625D), pos.m_123342_() + 0.4375D, pos.m_123343_() + 0.5D + randomInRange(random, -0.0625D, 0.0625D), 0.0D, 0.0D, 0.0D);
                return;
            case EAST:
                level.m_7106_(ParticleInit.BEER_BUBBLE_POP.get(), pos.m_123341_() + 0.3125D + randomInRange(random, -0.0625D, 0.0625D), pos.m_123342_() + 0.4375D, pos.m_123343_() + 0.5D + randomInRange(random, -0.0625D, 0.0625D), 0.0D, 0.0D, 0.0D);
                return;
            default:
                level.m_7106_(ParticleInit.BEER_BUBBLE_POP.get(), pos.m_123341_() + 0.5D + randomInRange(random, -0.0625D, 0.0625D), pos.m_123342_() + 0.4375D, pos.m_123343_() + 0.6875D + randomInRange(random, -0.0625D, 0.0625D), 0.0D, 0.0D, 0.0D);
        }
    }

    private static double randomInRange(Random random, double min, double max)
    {
        // Scales nextDouble's [0,1) into [min, max). With -0.0625, 0.0625 and a draw of 0.25 the
        // result is -0.0625 + 0.125*0.25 = -0.03125.
        return min + (max - min) * random.nextDouble();
    }
}
