// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    public final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public ItemStack m_7993_() { return container.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public boolean m_5857_(ItemStack stack) { return true; }
    /**
     * Gives only the container's limit, where the game takes the smaller of that and the stack's
     * own limit.
     */
    public int m_5866_(ItemStack stack) { return container.m_6893_(); }
    public void m_6654_() { container.m_6596_(); }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    /** Counts crafted items for furnaces; no slot here counts them. */
    public void m_40234_(ItemStack newStack, ItemStack oldStack) {}

    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
}
