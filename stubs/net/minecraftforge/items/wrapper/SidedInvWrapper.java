// Stand-in for Forge's SidedInvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;

public class SidedInvWrapper implements IItemHandler {
    private final WorldlyContainer inv;
    private final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandler>[] create(WorldlyContainer inv, Direction... sides) {
        LazyOptional<IItemHandler>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) handlers[i] = LazyOptional.of(new SidedInvWrapper(inv, sides[i]));
        return handlers;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // A slot past the side's list throws here; Forge's wrapper gives the stack back untouched.
        int index = inv.m_7071_(side)[slot];
        ItemStack held = inv.m_8020_(index);
        int count = Math.min(stack.m_41613_(), Math.min(inv.m_6893_(), stack.m_41741_()) - held.m_41613_());
        if (stack.m_41619_() || !held.m_41619_() && !held.m_41656_(stack) || !inv.m_7155_(index, stack, side) || !inv.m_7013_(index, stack) || count <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.m_41777_();
            put.m_41764_(held.m_41613_() + count);
            inv.m_6836_(index, put);
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(count);
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // A slot past the side's list throws here; Forge's wrapper returns an empty stack.
        int index = inv.m_7071_(side)[slot];
        ItemStack held = inv.m_8020_(index);
        if (amount <= 0 || held.m_41619_() || !inv.m_7157_(index, held, side)) return ItemStack.f_41583_;
        if (simulate) {
            ItemStack copy = held.m_41777_();
            copy.m_41764_(Math.min(amount, held.m_41613_()));
            return copy;
        }
        ItemStack taken = inv.m_7407_(index, amount);
        inv.m_6596_();
        return taken;
    }
}
