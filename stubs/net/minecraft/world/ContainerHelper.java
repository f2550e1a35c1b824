// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    public static ItemStack m_18969_(NonNullList<ItemStack> items, int index, int count) {
        return index >= 0 && index < items.size() && count > 0 ? items.get(index).split(count) : ItemStack.f_41583_;
    }

    public static ItemStack m_18966_(NonNullList<ItemStack> items, int index) {
        return index >= 0 && index < items.size() ? items.set(index, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    public static void m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        // Minecraft writes an Items list of entries with byte Slot and Count, not a compound keyed
        // by slot.
        CompoundTag saved = new CompoundTag();
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            if (stack.m_41619_()) continue;
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", Registry.f_122827_.getKey(stack.m_41720_()).toString());
            entry.m_128405_("Count", stack.m_41613_());
            saved.m_128365_(String.valueOf(slot), entry);
        }
        tag.m_128365_("Items", saved);
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        CompoundTag saved = tag.m_128469_("Items");
        for (String slot : saved.m_128431_()) {
            CompoundTag entry = saved.m_128469_(slot);
            // An out-of-range slot throws here; Minecraft skips it.
            items.set(Integer.parseInt(slot), new ItemStack(Registry.f_122827_.m_7745_(new ResourceLocation(entry.m_128461_("id"))), entry.m_128451_("Count")));
        }
    }
}
