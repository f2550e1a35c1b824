// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.*;

/**
 * The game's offer is a mutable class that counts uses.
 */
public record MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
}
