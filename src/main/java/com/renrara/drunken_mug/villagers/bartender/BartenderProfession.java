/*
 * Creates the bartender villager profession, taking its workstation from whichever
 * point-of-interest type the caller supplies.
 */
package com.renrara.drunken_mug.villagers.bartender;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.Blocks;

public class BartenderProfession extends VillagerProfession {
    public BartenderProfession(PoiType poiType) {
        // Requested-item set is empty; the secondary block and work sound are fixed vanilla
        // constants.
        super("bartender", poiType, ImmutableSet.of(), ImmutableSet.of(Blocks.f_50256_), SoundEvents.f_12635_);
    }
}
