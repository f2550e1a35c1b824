// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Player extends LivingEntity {
    public final Inventory inventory = new Inventory(this);
    public final ItemCooldowns cooldowns = new ItemCooldowns();
    public final Object2IntOpenHashMap<ResourceLocation> stats = new Object2IntOpenHashMap<>();
    public int foodLevel = 20;
    public boolean crouching;
    public AbstractContainerMenu containerMenu;
    private int menuCounter;

    public Player(Level level) { super(level); }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : super.m_21120_(hand);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else super.setItemInHand(hand, stack);
    }

    public boolean m_6047_() { return crouching; }
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
    /**
     * Adds the stack to the level's drop list and ignores includeThrowerName, where the game
     * spawns an item entity.
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) { f_19853_.drops.add(stack); }
    public void m_36220_(ResourceLocation stat) { stats.addTo(stat, 1); }
    public ItemCooldowns m_36335_() { return cooldowns; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_5594_(this, m_142538_(), sound, SoundSource.PLAYERS, volume, pitch);
    }

    public void m_5893_(MenuProvider provider) { containerMenu = provider.createMenu(++menuCounter, inventory, this); }

    @Override
    public ItemStack eat(Level level, ItemStack food) {
        // Only nutrition counts, capped at 20; the game's food data also adds saturation.
        foodLevel = Math.min(20, foodLevel + food.m_41720_().food.nutrition);
        return super.eat(level, food);
    }

    /** The game's use of a held food: if the player may eat it, the use sound plays and the item finishes being used. */
    public void useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        FoodProperties food = stack.m_41619_() ? null : stack.m_41720_().food;
        if (food == null || !food.canAlwaysEat && foodLevel >= 20) return;
        m_5496_(stack.m_41720_().m_6164_(stack) == UseAnim.DRINK ? SoundEvents.GENERIC_DRINK : SoundEvents.GENERIC_EAT, 1, 1);
        setItemInHand(hand, stack.m_41720_().m_5922_(stack, f_19853_, this));
    }

    /** The game's use on a block: the block's use first, unless sneaking with an item in hand, then the item's. */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = m_21120_(hand);
        if (!crouching || stack.m_41619_()) {
            BlockState state = f_19853_.m_8055_(hit.pos());
            InteractionResult result = state.m_60734_().m_6227_(state, f_19853_, hit.pos(), this, hand, hit);
            if (result.consumesAction()) return result;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }
}
