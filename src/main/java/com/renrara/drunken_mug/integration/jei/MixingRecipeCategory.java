/*
 * Describes keg mixing recipes to JEI. The constructor prepares an 82 by 62 background cut from
 * the mod's texture and a keg icon. setIngredients lists the recipe's ingredient, an f_42447_
 * stack and an empty mug as inputs, and the recipe's m_8043_ stack as the output. setRecipe then
 * places those stacks into four GUI slots.
 */
package com.renrara.drunken_mug.integration.jei;

import com.renrara.drunken_mug.init.BlockInit;
import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.recipes.MixingRecipe;

import java.util.Arrays;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

public class MixingRecipeCategory implements IRecipeCategory<MixingRecipe> {

    private final IDrawable background;
    private final IDrawable icon;
    public static final ResourceLocation UID = new ResourceLocation("drunken_mug", "mixing");
    private static final ResourceLocation TEXTURE = new ResourceLocation("drunken_mug", "textures/gui/jei_mixing.png");

    public MixingRecipeCategory(IGuiHelper guiHelper){
        this.background = guiHelper.createDrawable(TEXTURE, 0, 0, 82, 62);
        this.icon = guiHelper.createDrawableIngredient(new ItemStack(BlockInit.KEG.get()));
    }

    public ResourceLocation getUid() {
        return UID;
    }

    public Class<? extends MixingRecipe> getRecipeClass() {
        return MixingRecipe.class;
    }

    public Component getTitle() {
        return new TranslatableComponent("gui.jei.mixing");
    }

    /**
     * Unlike getTitle, this returns the m_49954_ name of vanilla block f_50622_ rather than the
     * gui.jei.mixing translation.
     */
    public MutableComponent getTitleAsTextComponent() {
        return Blocks.f_50622_.m_49954_();
    }

    public IDrawable getBackground() {
        return this.background;
    }

    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setIngredients(MixingRecipe recipe, IIngredients ingredients) {
        // The input order is the recipe ingredient, the f_42447_ stack, then the empty mug.
        // setRecipe relies on this order through its slot indices.
        ingredients.setInputIngredients(Arrays.asList(recipe.ingredient, Ingredient.m_43927_(new ItemStack(Items.f_42447_)),
                Ingredient.m_43927_(new ItemStack(ItemInit.EMPTY_MUG.get()))));
        ingredients.setOutput(VanillaTypes.ITEM, recipe.m_8043_());
    }

    @Override
    public void setRecipe(IRecipeLayout iRecipeLayout, MixingRecipe mixingRecipe, IIngredients iIngredients) {
        // Slots 0, 1 and 3 are inputs and slot 2 is the output, the same indices KegMenu uses for
        // ingredient, water, result and mug. Each position is the KegMenu slot position shifted by
        // (-56, -17). For example, the result slot at 116,35 becomes 60,18 here.
        IGuiItemStackGroup guiItemStacks = iRecipeLayout.getItemStacks();

        guiItemStacks.init(0, true, 0, 0);
        guiItemStacks.init(1, true, 0, 36);
        guiItemStacks.init(2, false, 60, 18);
        guiItemStacks.init(3, true, 60, 44);

        // Fills the slots declared above from the IIngredients that setIngredients populated, so
        // every slot must be initialised before this call.
        guiItemStacks.set(iIngredients);
    }
}
