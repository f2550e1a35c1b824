// Stand-in for Forge's IItemHandler.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandler {
    /** Returns what did not go in. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    ItemStack extractItem(int slot, int amount, boolean simulate);
}
