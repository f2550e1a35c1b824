// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> {
    public final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) { this.items = items; }

    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(List.of(stacks)); }

    /** An {"item": id} object, or an array of them. */
    public static Ingredient m_43917_(JsonElement json) {
        // Only item entries are read; the game also reads tag entries.
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement entry : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            items.add(new ItemStack(ShapedRecipe.itemFromJson(entry.getAsJsonObject())));
        }
        return new Ingredient(items);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<ItemStack> items = new ArrayList<>();
        for (int i = buffer.readInt(); i > 0; i--) items.add(buffer.m_130267_());
        return new Ingredient(items);
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeInt(items.size());
        items.forEach(buffer::m_130055_);
    }

    /**
     * An empty ingredient matches nothing here, where the game's matches an empty stack.
     */
    @Override
    public boolean test(ItemStack stack) { return items.stream().anyMatch(item -> stack.m_150930_(item.m_41720_())); }
}
