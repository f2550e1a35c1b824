/*
 * Mug block item that plays a clink sound when it interacts with an entity and both that entity
 * and the player hold a mug tagged in ModTags.MUGS. Otherwise it behaves as the parent block item.
 */
package com.renrara.drunken_mug.items;

import com.renrara.drunken_mug.init.SoundEventInit;
import com.renrara.drunken_mug.utils.ModTags;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class MugItem extends BlockItem {
    public MugItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Clink mugs when both the player and the target hold a mug
        if (ModTags.MUGS.m_8110_(target.m_21120_(InteractionHand.MAIN_HAND).m_41720_()) && ModTags.MUGS.m_8110_(player.m_21120_(InteractionHand.MAIN_HAND).m_41720_())){
            player.m_183503_().m_5594_(player, player.m_142538_(), SoundEventInit.MUG_CLINK.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
            // Puts this item on a 5 tick cooldown after a clink, so repeated clicks do not chain
            // the sound.
            player.m_36335_().m_41524_(this, 5);
            return InteractionResult.SUCCESS;
        }
        return super.m_6880_(stack, player, target, hand);
    }
}
