// Stand-in for Minecraft's ShapedRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class ShapedRecipe {
    /** {"item": id, "count": n}, the count 1 when left out. */
    public static ItemStack m_151274_(JsonObject json) { return new ItemStack(itemFromJson(json), GsonHelper.m_13824_(json, "count", 1)); }

    /**
     * Does not reject air, as the game does.
     */
    public static Item itemFromJson(JsonObject json) {
        String id = GsonHelper.m_13906_(json, "item");
        return Registry.f_122827_.m_6612_(new ResourceLocation(id)).orElseThrow(() -> new JsonSyntaxException("Unknown item '" + id + "'"));
    }
}
