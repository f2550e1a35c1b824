/*
 * Empty mug item that can be filled from a keg. Using it on a keg swaps one mug for the keg's
 * current drink and takes one brew charge from the keg. Every other use falls through to the
 * normal block item behaviour.
 */
package com.renrara.drunken_mug.items;

import com.renrara.drunken_mug.blockentities.KegBlockEntity;
import com.renrara.drunken_mug.blocks.KegBlock;
import com.renrara.drunken_mug.init.BlockEntityTypeInit;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class EmptyMugItem extends MugItem{

    public EmptyMugItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Fills the mug from a keg only if every check passes: the block is a KegBlock, the m_6047_
     * check holds, the keg has a block entity with at least one charge, and it has a current
     * recipe that the recipe manager still holds. If any check fails, the BlockItem default runs.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        if (blockstate.m_60734_() instanceof KegBlock){
            if (context.m_43723_().m_6047_()){
                Player player = context.m_43723_();
                KegBlockEntity be = level.m_141902_(blockpos, BlockEntityTypeInit.KEG.get()).orElse(null);
                if (be != null){
                    if (be.GetBrewCharges() > 0){
                        if (be.GetCurrentRecipe() != null){
                            // Looks up the keg's stored recipe id in the level's recipe manager.
                            // If the recipe no longer exists, the mug is used as a plain block
                            // item.
                            Recipe rec = level.m_7465_().m_44043_(be.GetCurrentRecipe()).orElse(null);
                            if (rec == null) {
                                return super.m_6225_(context);
                            }

                            // The drink is assembled with the keg block entity passed in as the
                            // recipe's container.
                            ItemStack resultStack = rec.m_5874_(be);

                            // The mug is consumed, the sound plays and the charge is spent only if
                            // m_36356_ accepts the result stack. If it does not, the keg is left
                            // untouched.
                            if (player.m_36356_(resultStack)){
                                context.m_43722_().m_41774_(1);
                                player.m_5496_(SoundEvents.f_11770_, 1.0f, 1.0f);
                                // The charge is decremented before checkEmpty so that checkEmpty
                                // sees the new count, for example 1 to 0 on the last fill.
                                be.brewCharges--;
                                be.checkEmpty();
                                return InteractionResult.SUCCESS;
                            }
                            return super.m_6225_(context);
                        }
                        return super.m_6225_(context);
                    }
                    return super.m_6225_(context);
                }
                return super.m_6225_(context);
            }
            return super.m_6225_(context);
        }
        return super.m_6225_(context);
    }
}
