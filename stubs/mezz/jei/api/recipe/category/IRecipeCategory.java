// Stand-in for JEI's IRecipeCategory.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.ingredients.*;
import net.minecraft.resources.*;

public interface IRecipeCategory<T> {
    ResourceLocation getUid();
    IDrawable getBackground();
    IDrawable getIcon();
    void setIngredients(T recipe, IIngredients ingredients);
    void setRecipe(IRecipeLayout layout, T recipe, IIngredients ingredients);
}
