// Stand-in for Minecraft's ItemStack; an item and a count, without NBT.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }
    /** An empty stack's item is none (null), as air is in the game. */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return item == null ? 64 : item.maxStackSize; }
    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
    public boolean m_41656_(ItemStack other) { return m_150930_(other.m_41720_()); }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    /** Without NBT, the tags of two stacks match unless only one is empty. */
    public static boolean m_41658_(ItemStack a, ItemStack b) { return a.m_41619_() == b.m_41619_(); }

    public ItemStack split(int amount) {
        ItemStack part = new ItemStack(item, Math.min(amount, count));
        count -= part.count;
        return part;
    }

    public boolean hasContainerItem() { return !m_41619_() && item.craftingRemainder != null; }
    public ItemStack getContainerItem() { return hasContainerItem() ? new ItemStack(item.craftingRemainder) : f_41583_; }
}
