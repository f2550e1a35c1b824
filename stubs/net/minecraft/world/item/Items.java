// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.resources.*;

/**
 * All are plain items without food here, unlike the game's apple, sweet berries and chorus fruit.
 */
public class Items {
    public static final Item f_42446_ = register("bucket", new Item.Properties().m_41487_(16));
    public static final Item f_42447_ = register("water_bucket", new Item.Properties().m_41487_(1).craftRemainder(f_42446_));
    public static final Item f_42405_ = register("wheat", new Item.Properties());
    public static final Item f_42780_ = register("sweet_berries", new Item.Properties());
    public static final Item f_42784_ = register("honeycomb", new Item.Properties());
    public static final Item f_42410_ = register("apple", new Item.Properties());
    public static final Item CHORUS_FRUIT = register("chorus_fruit", new Item.Properties());
    public static final Item f_42616_ = register("emerald", new Item.Properties());

    private static Item register(String name, Item.Properties properties) {
        return Registry.m_122965_(Registry.f_122827_, new ResourceLocation(name), new Item(properties));
    }
}
