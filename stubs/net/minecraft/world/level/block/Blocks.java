// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.*;

/**
 * Holds only four blocks in this stub, where Minecraft's class registers every vanilla block.
 */
public class Blocks {
    public static final Block AIR = register("air", new Block(new BlockBehaviour.Properties()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.EMPTY; }
    });
    public static final Block STONE = register("stone", new Block(new BlockBehaviour.Properties()));
    public static final Block f_50256_ = register("cauldron", new Block(new BlockBehaviour.Properties()));
    public static final Block f_50622_ = register("fletching_table", new Block(new BlockBehaviour.Properties()));

    private static Block register(String name, Block block) {
        return Registry.m_122965_(ForgeRegistries.BLOCKS, new ResourceLocation(name), block);
    }
}
