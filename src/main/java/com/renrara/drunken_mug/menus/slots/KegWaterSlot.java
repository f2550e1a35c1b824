/*
 * A keg menu slot that accepts only stacks of Items.f_42447_ and reports a value of one for stacks
 * of a second item, checked by isBucket.
 */
package com.renrara.drunken_mug.menus.slots;

import com.renrara.drunken_mug.menus.KegMenu;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class KegWaterSlot extends Slot {
    private final KegMenu menu;

    public KegWaterSlot(KegMenu menu, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.menu = menu;
    }

    /**
     * Accepts only stacks whose item is Items.f_42447_; every other stack yields false.
     */
    public boolean m_5857_(ItemStack stack) {
        return stack.m_150930_(Items.f_42447_);
    }

    @Override
    public int m_5866_(ItemStack stack) {
        // Returns 1 for a stack matching isBucket regardless of its count; for any other stack the
        // parent's value applies.
        return isBucket(stack) ? 1 : super.m_5866_(stack);
    }

    /**
     * Static, so the same item check runs without a slot instance; it compares the stack against
     * Items.f_42446_.
     */
    public static boolean isBucket(ItemStack stack) {
        return stack.m_150930_(Items.f_42446_);
    }
}
