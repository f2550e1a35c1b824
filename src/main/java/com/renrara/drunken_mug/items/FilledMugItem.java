package com.renrara.drunken_mug.items;

import com.renrara.drunken_mug.init.EffectInit;
import com.renrara.drunken_mug.init.ItemInit;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * A mug holding a drink. It still places and clinks like any mug, and is drunk like food.
 */
public class FilledMugItem extends MugItem {

    /**
     * Ticks that the drink's own effect and the drunk effect last.
     */
    private static final int EFFECT_DURATION = 600;

    private final MobEffect effect;

    public FilledMugItem(Block block, Item.Properties properties, MobEffect effect) {
        super(block, properties);
        this.effect = effect;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    /**
     * Feeds like food, gives the drink's effect and the drunk effect, and hands back an empty mug.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack rest = super.m_5922_(stack, level, entity);
        if (!level.f_46443_) {
            entity.m_7292_(new MobEffectInstance(this.effect, EFFECT_DURATION, 0));
            // Amplifier 1, since DrunkEffect sways by an amount that grows with it and is none at 0.
            entity.m_7292_(new MobEffectInstance(EffectInit.DRUNK.get(), EFFECT_DURATION, 1));
        }

        ItemStack mug = new ItemStack(ItemInit.EMPTY_MUG.get());
        if (rest.m_41619_()) {
            return mug;
        }
        // More drinks are left in the stack, so the empty mug goes into the inventory instead.
        if (entity instanceof Player player && !player.m_36356_(mug)) {
            player.m_36176_(mug, false);
        }
        return rest;
    }
}
