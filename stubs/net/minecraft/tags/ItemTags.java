// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;

public class ItemTags {
    public static final Map<ResourceLocation, Set<Item>> TAGS = new HashMap<>();

    /** Empty until data defines the tag. */
    public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation name) {
        return item -> TAGS.getOrDefault(name, Collections.emptySet()).contains(item);
    }
}
