/*
 * Registers the keg block entity type under drunken_mug, built from KegBlockEntity's constructor
 * and bound to the keg block.
 */
package com.renrara.drunken_mug.init;

import com.renrara.drunken_mug.blockentities.KegBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityTypeInit {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "drunken_mug");

    /**
     * BlockInit.KEG.get() is only called inside this supplier, so the keg block must already be
     * registered when this entry is built.
     */
    public static final RegistryObject<BlockEntityType<KegBlockEntity>> KEG = BLOCK_ENTITY_TYPES.register("keg", () -> BlockEntityType.Builder.m_155273_(KegBlockEntity::new, BlockInit.KEG.get()).m_58966_(null));

}
