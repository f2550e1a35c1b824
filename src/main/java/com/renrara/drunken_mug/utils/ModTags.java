/*
 * Declares item tags in the drunken_mug namespace for other code to test items against.
 */
package com.renrara.drunken_mug.utils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.Tags;

public class ModTags {
    /**
     * Refers to the item tag drunken_mug:mugs.
     */
    public static final Tags.IOptionalNamedTag<Item> MUGS = itemTag("mugs");

    /**
     * Builds an optional tag, so a missing tag file gives an empty tag instead of a load error.
     */
    private static Tags.IOptionalNamedTag<Item> itemTag(String name) {
        return ItemTags.createOptional(new ResourceLocation("drunken_mug", name));
    }
}
