// Stand-in for Minecraft's FurnaceResultSlot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/**
 * Awards no experience on take, unlike the game's slot.
 */
public class FurnaceResultSlot extends Slot {
    public FurnaceResultSlot(Player player, Container container, int slot, int x, int y) { super(container, slot, x, y); }

    @Override
    public boolean m_5857_(ItemStack stack) { return false; }
}
