/*
 * Plugs the mod into JEI. registerCategories adds the mixing category. registerRecipes reads every
 * mixing recipe from the client's current level, sorts them by m_6423_ and files them under the
 * category's UID. Recipe registration therefore depends on a client level existing when JEI calls
 * it.
 */
package com.renrara.drunken_mug.integration.jei;

import com.renrara.drunken_mug.init.RecipeInit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

@JeiPlugin
public class ModJEIPlugin implements IModPlugin {
    private static final ResourceLocation ID = new ResourceLocation("drunken_mug", "jei_plugin");

    public ResourceLocation getPluginUid() {
        return ID;
    }

    public void registerCategories(IRecipeCategoryRegistration registry) {
        registry.addRecipeCategories(new MixingRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
    }

    /**
     * Orders recipes by the value of m_6423_, which gives JEI a fixed display order.
     */
    private static final Comparator<Recipe<?>> BY_ID = Comparator.comparing(Recipe::m_6423_);

    public void registerRecipes(@Nonnull IRecipeRegistration registry) {
        registry.addRecipes(sortRecipes(RecipeInit.MIXING_RECIPE, BY_ID), MixingRecipeCategory.UID);
    }

    private static <T extends Recipe<C>, C extends Container> Collection<T> sortRecipes(RecipeType<T> type, Comparator<? super T> comparator) {
        // Pulls the recipes of the given type from the client level's recipe manager.
        Collection<T> recipes = Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(type);
        // Copies the recipes into a new list so that sorting does not touch the collection the
        // recipe manager returned.
        List<T> list = new ArrayList<>(recipes);
        list.sort(comparator);
        return list;
    }
}
