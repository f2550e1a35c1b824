// Stand-in for JEI's runtime; runs the plugins and lays out recipes.
package mezz.jei;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();

    /** A texture region, or an ingredient's icon. */
    public record Drawable(ResourceLocation texture, ItemStack ingredient, int getWidth, int getHeight) implements IDrawable {}

    /** Runs the plugins as JEI does once the client has its recipes: all categories first, then all recipes. */
    public static JeiRuntime start(List<IModPlugin> plugins) {
        // Only these two hooks run here; JEI also calls others, such as onRuntimeAvailable.
        JeiRuntime jei = new JeiRuntime();
        plugins.forEach(plugin -> plugin.registerCategories(jei));
        plugins.forEach(plugin -> plugin.registerRecipes(jei));
        return jei;
    }

    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        // A repeated uid silently replaces the earlier category here; JEI throws on a duplicate
        // uid.
        for (IRecipeCategory<?> category : added) categories.put(category.getUid(), category);
    }

    @Override
    public void addRecipes(Collection<?> added, ResourceLocation categoryUid) {
        recipes.computeIfAbsent(categoryUid, uid -> new ArrayList<>()).addAll(added);
    }

    /** The texture must ship with the mod. */
    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        texture.asset("", "");
        // u and v are dropped and nothing is drawn; JEI's drawable draws that region of the
        // texture.
        return new Drawable(texture, ItemStack.f_41583_, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient) { return new Drawable(null, (ItemStack) ingredient, 16, 16); }

    /** Lays a recipe out as JEI shows it: the category gives its ingredients, then sets up its slots. */
    @SuppressWarnings("unchecked")
    public <T> Layout layout(ResourceLocation categoryUid, T recipe) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(categoryUid);
        Layout layout = new Layout();
        category.setIngredients(recipe, layout);
        category.setRecipe(layout, recipe, layout);
        return layout;
    }

    /** One recipe's layout: the stacks shown in each slot. */
    public static class Layout implements IRecipeLayout, IGuiItemStackGroup, IIngredients {
        public final Map<Integer, List<ItemStack>> slots = new TreeMap<>();
        private final Map<Integer, Boolean> inputSlots = new TreeMap<>();
        private List<Ingredient> inputs = List.of();
        private final List<ItemStack> outputs = new ArrayList<>();

        @Override public IGuiItemStackGroup getItemStacks() { return this; }
        /**
         * x and y are dropped here; JEI uses them to place the slot.
         */
        @Override public void init(int slot, boolean input, int x, int y) { inputSlots.put(slot, input); }
        @Override public void setInputIngredients(List<Ingredient> inputs) { this.inputs = inputs; }
        @Override public <T> void setOutput(Class<T> type, T output) { outputs.add((ItemStack) output); }

        @Override
        public void set(IIngredients ingredients) {
            Layout source = (Layout) ingredients;
            Iterator<Ingredient> in = source.inputs.iterator();
            Iterator<ItemStack> out = source.outputs.iterator();
            inputSlots.forEach((slot, input) -> {
                if (input && in.hasNext()) slots.put(slot, in.next().items);
                if (!input && out.hasNext()) slots.put(slot, List.of(out.next()));
            });
        }
    }
}
