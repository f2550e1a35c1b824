/*
 * Holds the mixing recipe type, plus a handler that adds it to Registry.f_122864_ and registers
 * MixingRecipe.SERIALIZER with the event's registry.
 */
package com.renrara.drunken_mug.init;

import com.renrara.drunken_mug.recipes.MixingRecipe;
import com.renrara.drunken_mug.recipes.MixingRecipeType;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.event.RegistryEvent;

public class RecipeInit {

  public static final RecipeType<MixingRecipe> MIXING_RECIPE = new MixingRecipeType();

  public static void registerRecipeSerializers(RegistryEvent.Register<RecipeSerializer<?>> event) {
    System.out.println(MIXING_RECIPE.toString());
    // The type's toString() serves as its registry id, so it must form a valid resource location
    // string; otherwise the ResourceLocation constructor throws.
    Registry.m_122965_(Registry.f_122864_, new ResourceLocation(MIXING_RECIPE.toString()), MIXING_RECIPE);
    event.getRegistry().register(MixingRecipe.SERIALIZER);
  }
}
