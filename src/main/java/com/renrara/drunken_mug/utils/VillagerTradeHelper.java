/*
 * Builds bartender trade listings in the shape of the game's VillagerTrades.ItemListing: either
 * the villager buys items for emeralds or it sells items for emeralds. Each listing fixes its
 * counts, use limit and experience at construction. It then builds a new MerchantOffer each time
 * it is asked, ignoring the trader and the Random, and uses the shared 0.05 price multiplier.
 */
package com.renrara.drunken_mug.utils;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * Trade listings for the bartender, in the shape of the game's own.
 */
public class VillagerTradeHelper {

    /**
     * The price multiplier the game gives its common trades.
     */
    private static final float PRICE_MULTIPLIER = 0.05F;

    /**
     * The villager buys cost items and pays one emerald, or the number of emeralds given last.
     */
    public static class EmeraldsForItems implements VillagerTrades.ItemListing {
        private final Item item;
        /**
         * The number of items the villager takes for one trade.
         */
        private final int cost;
        /**
         * The number of trades before the offer runs out; it is passed straight to MerchantOffer.
         */
        private final int maxUses;
        private final int villagerXp;
        private final int emeralds;

        public EmeraldsForItems(Item item, int cost, int maxUses, int villagerXp) {
            // The four-argument form pays one emerald. VillageTest's level-2 listing uses the
            // five-argument form to pay 4 emeralds for a single f_42447_.
            this(item, cost, maxUses, villagerXp, 1);
        }

        public EmeraldsForItems(Item item, int cost, int maxUses, int villagerXp, int emeralds) {
            this.item = item;
            this.cost = cost;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.emeralds = emeralds;
        }

        @Override
        public MerchantOffer m_5670_(Entity trader, Random random) {
            // The item stack is the first cost and the emeralds are the result. For example,
            // VillageTest expects the first level-1 listing to take 12 f_42405_ for 1 emerald,
            // with 16 uses and 2 experience.
            return new MerchantOffer(new ItemStack(this.item, this.cost), new ItemStack(Items.f_42616_, this.emeralds), this.maxUses, this.villagerXp, PRICE_MULTIPLIER);
        }
    }

    /**
     * The villager sells count items for emeraldCost emeralds.
     */
    public static class ItemsForEmeralds implements VillagerTrades.ItemListing {
        private final Item item;
        /**
         * The price in emeralds; it becomes the first cost of the offer.
         */
        private final int emeraldCost;
        /**
         * The number of items handed over per trade.
         */
        private final int count;
        private final int maxUses;
        private final int villagerXp;

        public ItemsForEmeralds(Item item, int emeraldCost, int count, int maxUses, int villagerXp) {
            this.item = item;
            this.emeraldCost = emeraldCost;
            this.count = count;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        @Override
        public MerchantOffer m_5670_(Entity trader, Random random) {
            // Emeralds are the cost and the item stack is the result. For example, VillageTest
            // expects the level-4 listing to take 25 emeralds for 1 keg, with 3 uses and 22
            // experience.
            return new MerchantOffer(new ItemStack(Items.f_42616_, this.emeraldCost), new ItemStack(this.item, this.count), this.maxUses, this.villagerXp, PRICE_MULTIPLIER);
        }
    }
}
