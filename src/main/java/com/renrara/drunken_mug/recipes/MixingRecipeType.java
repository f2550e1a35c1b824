/*
 * A recipe type for MixingRecipe whose only behavior is its string form.
 */
package com.renrara.drunken_mug.recipes;

import net.minecraft.world.item.crafting.RecipeType;

public class MixingRecipeType implements RecipeType<MixingRecipe>
{
    @Override
    public String toString()
    {
        // Uses the same drunken_mug:mixing name that MixingRecipe.Serializer sets as its registry
        // name.
        return "drunken_mug:mixing";
    }
}
