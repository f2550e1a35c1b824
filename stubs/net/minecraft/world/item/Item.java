// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final int maxStackSize;
    public final FoodProperties food;
    public final Item craftingRemainder;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        food = properties.food;
        craftingRemainder = properties.craftingRemainder;
    }

    @Override
    public Item m_5456_() { return this; }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

    public UseAnim m_6164_(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; }

    /** Food is eaten when its use is over. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return food != null ? entity.eat(level, stack) : stack; }

    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties food;
        private Item craftingRemainder;

        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        /** Creative tabs are not shown here. */
        public Properties m_41491_(CreativeModeTab tab) { return this; }
        public Properties craftRemainder(Item item) { craftingRemainder = item; return this; }
    }
}
