/*
 * Checks MixingRecipe's serializer on JSON and over the network. It covers the five shipped
 * recipes that Game.load() reads through their type, short and full JSON with defaults for
 * left-out fields, the errors for bad input, and a write-then-read round trip through one
 * FriendlyByteBuf.
 */
package com.renrara.drunken_mug.recipes;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.init.RecipeInit;
import host.Game;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixingRecipeTest {
    static final ResourceLocation ID = new ResourceLocation("drunken_mug", "test");

    /**
     * Loads once for the class; later calls to Game.load() return at once, since the client is
     * already set.
     */
    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * Parses the string into a JsonObject and reads it under the fixed ID, skipping the type
     * lookup that Game does for the shipped files.
     */
    static MixingRecipe read(String json) {
        return MixingRecipe.SERIALIZER.m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    void theShippedRecipesLoadThroughTheSerializerTheirTypeNames() {
        List<MixingRecipe> recipes = Game.SERVER_RECIPES.m_44013_(RecipeInit.MIXING_RECIPE);
        // Compared as a set of id paths, so the order of the recipes is ignored.
        assertEquals(Set.of("beer", "mead", "wine", "apple_cider", "chorus_brandy"), recipes.stream().map(recipe -> recipe.m_6423_().path()).collect(Collectors.toSet()));
        MixingRecipe beer = (MixingRecipe) Game.SERVER_RECIPES.m_44043_(new ResourceLocation("drunken_mug", "beer")).orElseThrow();
        assertTrue(beer.ingredient.test(new ItemStack(Items.f_42405_)));
        assertTrue(beer.m_8043_().m_150930_(ItemInit.BEER_MUG.get()));
        // Beer fills 4 mugs, the count that MugTest's keg starts drawing charges from.
        assertEquals(4, beer.getMugs());
    }

    @Test
    void ingredientAndResultReadInEitherFormAndLeftOutFieldsTakeTheirDefaults() {
        // Ingredient as one object and result as a bare id; when left out, count is 1, experience
        // 0, mugs 1 and gui_color 1.
        MixingRecipe plain = read("{\"ingredient\": {\"item\": \"minecraft:apple\"}, \"result\": \"drunken_mug:wine_mug\"}");
        assertTrue(plain.ingredient.test(new ItemStack(Items.f_42410_)));
        assertEquals(1, plain.m_8043_().m_41613_());
        assertEquals(0.0F, plain.getExperience());
        assertEquals(1, plain.getMugs());
        assertEquals(1, plain.getGuiColor());

        // An ingredient array matches any of its items; an item outside it does not.
        MixingRecipe full = read("{\"ingredient\": [{\"item\": \"minecraft:apple\"}, {\"item\": \"minecraft:wheat\"}],"
                + " \"result\": {\"item\": \"drunken_mug:mead_mug\", \"count\": 2}, \"experience\": 0.5, \"mugs\": 3, \"gui_color\": 255}");
        assertTrue(full.ingredient.test(new ItemStack(Items.f_42405_)));
        assertFalse(full.ingredient.test(new ItemStack(Items.f_42784_)));
        assertEquals(2, full.m_8043_().m_41613_());
        assertEquals(0.5F, full.getExperience());
        assertEquals(3, full.getMugs());
        assertEquals(255, full.getGuiColor());
    }

    @Test
    void aMissingResultOrAnUnknownItemIsRefused() {
        // A missing result gives a JsonSyntaxException, an unknown result item an
        // IllegalStateException, and an unknown ingredient item again a JsonSyntaxException.
        assertEquals("Missing result, expected to find a string or object",
                assertThrows(JsonSyntaxException.class, () -> read("{\"ingredient\": {\"item\": \"minecraft:apple\"}}")).getMessage());
        assertEquals("Item: drunken_mug:ale_mug does not exist",
                assertThrows(IllegalStateException.class, () -> read("{\"ingredient\": {\"item\": \"minecraft:apple\"}, \"result\": \"drunken_mug:ale_mug\"}")).getMessage());
        assertThrows(JsonSyntaxException.class, () -> read("{\"ingredient\": {\"item\": \"minecraft:hops\"}, \"result\": \"drunken_mug:beer_mug\"}"));
    }

    @Test
    void theClientGetsTheSameRecipeOverTheNetwork() {
        MixingRecipe sent = read("{\"ingredient\": [{\"item\": \"minecraft:apple\"}, {\"item\": \"minecraft:wheat\"}],"
                + " \"result\": {\"item\": \"drunken_mug:mead_mug\", \"count\": 2}, \"experience\": 0.5, \"mugs\": 3, \"gui_color\": 255}");
        // The buffer written by m_6178_ goes straight to m_8005_, as Game's send() does for each
        // recipe at login.
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        MixingRecipe.SERIALIZER.m_6178_(buffer, sent);
        MixingRecipe received = MixingRecipe.SERIALIZER.m_8005_(ID, buffer);
        assertEquals(ID, received.m_6423_());
        assertEquals(2, received.ingredient.items.size());
        assertTrue(received.ingredient.test(new ItemStack(Items.f_42410_)));
        assertTrue(received.m_8043_().m_150930_(ItemInit.MEAD_MUG.get()));
        assertEquals(2, received.m_8043_().m_41613_());
        assertEquals(0.5F, received.getExperience());
        assertEquals(3, received.getMugs());
        assertEquals(255, received.getGuiColor());
        // Game.load() sent all five shipped recipes to the client level the same way.
        assertEquals(5, Game.client.f_91073_.m_7465_().m_44013_(RecipeInit.MIXING_RECIPE).size(), "the client level got every recipe");
    }
}
