// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> items;

    public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    public SimpleContainer(ItemStack... stacks) {
        this(stacks.length);
        for (int i = 0; i < stacks.length; i++) items.set(i, stacks[i]);
    }

    @Override public int m_6643_() { return items.size(); }
    @Override public ItemStack m_8020_(int index) { return items.get(index); }
    @Override public ItemStack m_7407_(int index, int count) { return ContainerHelper.m_18969_(items, index, count); }
    /**
     * Unlike Minecraft, the count is not capped at the stack limit and setChanged is not called.
     */
    @Override public void m_6836_(int index, ItemStack stack) { items.set(index, stack); }
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return true; }
}
