/*
 * Declares the mod's blocks in one deferred register: a keg and six mugs, all sharing the same
 * Material and SoundType. The keg gets an m_60978_ value of 2.5 and every mug gets 1.5. ItemInit
 * and BlockEntityTypeInit look these entries up through get(), so they depend on this register
 * being populated first.
 */
package com.renrara.drunken_mug.init;

import com.renrara.drunken_mug.blocks.EmptyMugBlock;
import com.renrara.drunken_mug.blocks.FilledMugBlock;
import com.renrara.drunken_mug.blocks.KegBlock;
import com.renrara.drunken_mug.blocks.MugBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {

    public static DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "drunken_mug");

    /**
     * KegBlock is the only block here whose entry is reused by a block entity type.
     */
    public static final RegistryObject<Block> KEG = BLOCKS.register("keg", () -> new KegBlock(Block.Properties.m_60939_(Material.f_76320_).m_60978_(2.5F).m_60918_(SoundType.f_56736_)));

    public static final RegistryObject<Block> EMPTY_MUG = BLOCKS.register("empty_mug", () -> new EmptyMugBlock(Block.Properties.m_60939_(Material.f_76320_).m_60978_(1.5F).m_60918_(SoundType.f_56736_)));

    /**
     * Beer alone is built as a MugBlock; the other four drinks below are FilledMugBlock instances
     * with identical properties. When editing one filled mug, keep the five in step.
     */
    public static final RegistryObject<Block> BEER_MUG = BLOCKS.register("beer_mug", () -> new MugBlock(Block.Properties.m_60939_(Material.f_76320_).m_60978_(1.5F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> MEAD_MUG = BLOCKS.register("mead_mug", () -> new FilledMugBlock(Block.Properties.m_60939_(Material.f_76320_).m_60978_(1.5F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> WINE_MUG = BLOCKS.register("wine_mug", () -> new FilledMugBlock(Block.Properties.m_60939_(Material.f_76320_).m_60978_(1.5F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> APPLE_CIDER_MUG = BLOCKS.register("apple_cider_mug", () -> new FilledMugBlock(Block.Properties.m_60939_(Material.f_76320_).m_60978_(1.5F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> CHORUS_BRANDY_MUG = BLOCKS.register("chorus_brandy_mug", () -> new FilledMugBlock(Block.Properties.m_60939_(Material.f_76320_).m_60978_(1.5F).m_60918_(SoundType.f_56736_)));

}
