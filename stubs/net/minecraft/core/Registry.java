// Stand-in for Minecraft's registries (Forge's share them).
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;

public class Registry<T> {
    public static final Registry<Item> f_122827_ = new Registry<>(Item.class);
    public static final Registry<RecipeType<?>> f_122864_ = new Registry<>(RecipeType.class);

    /** The registry event's type argument. */
    public final Class<?> type;
    private final Consumer<T> onAdd;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public Registry(Class<?> type) { this(type, value -> {}); }

    public Registry(Class<?> type, Consumer<T> onAdd) { this.type = type; this.onAdd = onAdd; }

    public static <R, E extends R> E m_122965_(Registry<R> registry, ResourceLocation id, E value) {
        return registry.register(id, value);
    }

    /** A value registered again under the same id replaces the old one. */
    public <E extends T> E register(ResourceLocation id, E value) {
        byId.put(id, value);
        keys.put(value, id);
        onAdd.accept(value);
        return value;
    }

    /** Forge's register, for an entry that carries its own name. */
    public void register(T value) { register(((ForgeRegistryEntry<?>) value).getRegistryName(), value); }

    public T m_7745_(ResourceLocation id) { return byId.get(id); }
    public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    public Collection<T> values() { return byId.values(); }
}
