/*
 * A keg menu slot that only accepts stacks of the mod's EMPTY_MUG item and keeps the parent's
 * per-stack limit.
 */
package com.renrara.drunken_mug.menus.slots;

import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.menus.KegMenu;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class KegMugSlot extends Slot {
    private final KegMenu menu;

    public KegMugSlot(KegMenu menu, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.menu = menu;
    }

    /**
     * Tests the stack against ItemInit.EMPTY_MUG, so any other item, including an empty stack,
     * yields false.
     */
    public boolean m_5857_(ItemStack stack) {
        return stack.m_150930_(ItemInit.EMPTY_MUG.get());
    }

    /**
     * Delegates straight to Slot, giving the same result as not overriding it.
     */
    @Override
    public int m_5866_(ItemStack stack) {
        return super.m_5866_(stack);
    }
}
