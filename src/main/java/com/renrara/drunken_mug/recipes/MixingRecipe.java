package com.renrara.drunken_mug.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.renrara.drunken_mug.init.BlockInit;
import com.renrara.drunken_mug.init.RecipeInit;

import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Keg recipe with one ingredient, matched against slot 0 of the container. It also carries an
 * experience reward, a mug count and a GUI colour.
 */
public class MixingRecipe implements Recipe<Container> {

    public static final Serializer SERIALIZER = new Serializer();

    protected final ResourceLocation id;

    public final Ingredient ingredient;

    public final ItemStack result;

    protected final float experience;

    protected final int mugs;

    protected final int gui_color;

    public MixingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int mugs, int guiColor) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.mugs = mugs;
        this.gui_color = guiColor;
    }

    // Only the first slot of the container holds the ingredient
    @Override
    public boolean m_5818_(Container inventory, Level worldIn) {
        return this.ingredient.test(inventory.m_8020_(0));
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    @Override
    public ItemStack m_5874_(Container inventory) {
        // Returns m_41777_ of the stored result. m_8043_ returns the field itself.
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any width and height, since only one slot is ever checked.
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Always holds exactly one entry, the single ingredient.
        NonNullList<Ingredient> ingredientList = NonNullList.m_122779_();
        ingredientList.add(this.ingredient);
        return ingredientList;
    }

    @Override
    public ItemStack m_8042_() { return new ItemStack(BlockInit.KEG.get()); }

    public float getExperience() { return this.experience; }

    public int getMugs() { return this.mugs; }

    public int getGuiColor() { return this.gui_color; }

    /**
     * Get the result of this recipe, usually for display purposes (e.g. recipe book). If your recipe has more than one
     * possible result (e.g. it's dynamic and depends on its inputs), then return an empty stack.
     */
    @Override
    public ItemStack m_8043_() {
        return this.result;
    }

    @Override
    public ResourceLocation m_6423_(){
        return this.id;
    }

    @Override
    public RecipeType<?> m_6671_(){
        return RecipeInit.MIXING_RECIPE;
    }

    /**
     * Get the {@link RecipeSerializer} for this recipe.
     */
    @Override
    public RecipeSerializer<?> m_7707_() {
        return SERIALIZER;
    }

    /**
     * The only instance is SERIALIZER. Its package-private constructor keeps other code from
     * making more.
     */
    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<MixingRecipe> {

        Serializer() {
            // Same id string that MixingRecipeType.toString returns.
            this.setRegistryName(new ResourceLocation("drunken_mug","mixing"));
        }

        /**
         * Create a Recipe with the given ID using the provided Json Object
         */
        @Override
        public MixingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // The ingredient is read one of two ways, depending on the m_13885_ check. Both reads
            // fail if the key is missing.
            Ingredient base = Ingredient.m_43917_(GsonHelper.m_13885_(json, "ingredient") ? GsonHelper.m_13933_(json, "ingredient") : GsonHelper.m_13930_(json, "ingredient"));

            // Checked first, so a missing result gives this message rather than a generic lookup
            // error.
            if (!json.has("result")) throw new JsonSyntaxException("Missing result, expected to find a string or object");


            ItemStack itemstack;
            if (json.get("result").isJsonObject()) {
                // Object form goes through ShapedRecipe's stack parser.
                itemstack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            } else {
                // String form is a bare item id. It makes a stack of one, and an unknown id throws
                // IllegalStateException.
                String itemId = GsonHelper.m_13906_(json, "result");
                ResourceLocation resourcelocation = new ResourceLocation(itemId);
                itemstack = new ItemStack(Registry.f_122827_.m_6612_(resourcelocation).orElseThrow(() -> {
                    return new IllegalStateException("Item: " + itemId + " does not exist");
                }));
            }

            // Optional fields with defaults: experience 0.0, mugs 1, gui_color 1.
            float experience = GsonHelper.m_13820_(json, "experience", 0.0F);
            int mugs = GsonHelper.m_13824_(json, "mugs", 1);
            int gui_color = GsonHelper.m_13824_(json, "gui_color", 1);

            return new MixingRecipe(id, base, itemstack, experience, mugs, gui_color);
        }

        /**
         * Decode the recipe sent by the server
         *
         * @param recipeId The Id of the recipe we will convert the data for
         */
        @Override
        public MixingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            // Reads must match the order m_6178_ writes: ingredient, result, experience, mugs,
            // gui_color. The id is not in the buffer.
            Ingredient base = Ingredient.m_43940_(buffer);

            ItemStack output = buffer.m_130267_();
            float experience = buffer.readFloat();
            int mugs = buffer.readInt();
            int gui_color = buffer.readInt();
            return new MixingRecipe(recipeId, base, output, experience, mugs, gui_color);
        }

        /**
         * Encode our data into the packet so we can decode it on the client
         * @param buffer Buffer to write into
         * @param recipe Recipe to write to the buffer
         */
        @Override
        public void m_6178_(FriendlyByteBuf buffer, MixingRecipe recipe) {
            // Any change in this order must be made in m_8005_ too, or clients misread every later
            // field.
            recipe.ingredient.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
            buffer.writeFloat(recipe.experience);
            buffer.writeInt(recipe.mugs);
            buffer.writeInt(recipe.gui_color);
        }

    }
}
