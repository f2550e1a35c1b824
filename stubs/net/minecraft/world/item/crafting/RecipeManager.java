// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public void add(Recipe<?> recipe) { recipes.put(recipe.m_6423_(), recipe); }

    public Collection<Recipe<?>> values() { return recipes.values(); }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.values().stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe).toList();
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return this.<C, T>m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
}
