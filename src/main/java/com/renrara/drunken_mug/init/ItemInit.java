/*
 * Pairs each BlockInit block with an item: the keg as a plain BlockItem, the empty mug as an
 * EmptyMugItem, and five drinks as FilledMugItems. Each drink passes its own vanilla MobEffects
 * field. Every supplier calls get() on its block, so blocks must be registered before items are
 * built.
 */
package com.renrara.drunken_mug.init;

import com.renrara.drunken_mug.items.EmptyMugItem;
import com.renrara.drunken_mug.items.FilledMugItem;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "drunken_mug");

    /**
     * The keg and the empty mug go in tab f_40750_, while the drinks go in f_40755_.
     */
    public static final RegistryObject<Item> KEG = ITEMS.register("keg", () -> new BlockItem(BlockInit.KEG.get(), (new Item.Properties()).m_41491_(CreativeModeTab.f_40750_)));

    public static final RegistryObject<Item> EMPTY_MUG = ITEMS.register("empty_mug", () -> new EmptyMugItem(BlockInit.EMPTY_MUG.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));

    /**
     * All five drinks share one property chain: m_41487_(16), plus a food built with m_38760_(7),
     * m_38758_(0.3F) and m_38765_(). Only the block and the MobEffects field differ, so change
     * them together.
     */
    public static final RegistryObject<Item> BEER_MUG = ITEMS.register("beer_mug", () -> new FilledMugItem(BlockInit.BEER_MUG.get(), (new Item.Properties()).m_41491_(CreativeModeTab.f_40755_).m_41487_(16).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(0.3F).m_38765_().m_38767_()), MobEffects.f_19598_));
    public static final RegistryObject<Item> MEAD_MUG = ITEMS.register("mead_mug", () -> new FilledMugItem(BlockInit.MEAD_MUG.get(), (new Item.Properties()).m_41491_(CreativeModeTab.f_40755_).m_41487_(16).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(0.3F).m_38765_().m_38767_()), MobEffects.f_19596_));
    public static final RegistryObject<Item> WINE_MUG = ITEMS.register("wine_mug", () -> new FilledMugItem(BlockInit.WINE_MUG.get(), (new Item.Properties()).m_41491_(CreativeModeTab.f_40755_).m_41487_(16).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(0.3F).m_38765_().m_38767_()), MobEffects.f_19605_));
    public static final RegistryObject<Item> APPLE_CIDER_MUG = ITEMS.register("apple_cider_mug", () -> new FilledMugItem(BlockInit.APPLE_CIDER_MUG.get(), (new Item.Properties()).m_41491_(CreativeModeTab.f_40755_).m_41487_(16).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(0.3F).m_38765_().m_38767_()), MobEffects.f_19618_));
    public static final RegistryObject<Item> CHORUS_BRANDY_MUG = ITEMS.register("chorus_brandy_mug", () -> new FilledMugItem(BlockInit.CHORUS_BRANDY_MUG.get(), (new Item.Properties()).m_41491_(CreativeModeTab.f_40755_).m_41487_(16).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(0.3F).m_38765_().m_38767_()), MobEffects.f_19620_));
}
