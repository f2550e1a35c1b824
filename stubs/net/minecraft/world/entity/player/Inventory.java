// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
    public final Player f_35978_;
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int selected;

    public Inventory(Player player) { f_35978_ = player; }

    @Override public int m_6643_() { return items.size(); }
    @Override public ItemStack m_8020_(int index) { return items.get(index); }
    @Override public ItemStack m_7407_(int index, int count) { return ContainerHelper.m_18969_(items, index, count); }
    @Override public void m_6836_(int index, ItemStack stack) { items.set(index, stack); }
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return true; }

    /** Tops up stacks of the same item, then takes the first empty slot; true when all of it went in. */
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
            if (held.m_41656_(stack) && moved > 0) {
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) items.set(i, stack.split(stack.m_41613_()));
        }
        return stack.m_41619_();
    }
}
