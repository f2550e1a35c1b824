// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final MenuType<?> menuType;
    public final int containerId;
    private final List<ContainerData> data = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    protected static void m_38886_(ContainerData data, int count) {
        if (data.m_6499_() < count) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + count);
    }

    /**
     * Unlike the game's addSlot, this leaves the slot's index unset and adds no sync entry.
     */
    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) { this.data.add(data); }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** What the server sends the client's copy: every slot's stack and every data value. */
    public void syncTo(AbstractContainerMenu copy) {
        // The game's menu has no such method; it sends changes through its synchronizer instead.
        for (int i = 0; i < f_38839_.size(); i++) copy.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).m_6499_(); j++) copy.data.get(i).m_8050_(j, data.get(i).m_6413_(j));
        }
    }

    /** Moves the stack into slots start to end - 1 (from the end when reverse): onto the same item first, then into empty slots that take it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = start; n < end && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? start + end - 1 - n : n);
                ItemStack held = slot.m_7993_();
                boolean fits = pass == 0 ? held.m_41656_(stack) : held.m_41619_() && slot.m_5857_(stack);
                // The game's first pass caps merging by the stack's maximum alone, ignoring the
                // slot's limit.
                int count = Math.min(stack.m_41613_(), Math.min(slot.m_5866_(stack), stack.m_41741_()) - held.m_41613_());
                if (!fits || count <= 0) continue;
                ItemStack part = stack.split(count);
                if (held.m_41619_()) {
                    slot.m_5852_(part);
                } else {
                    held.m_41769_(count);
                    slot.m_6654_();
                }
                moved = true;
            }
        }
        return moved;
    }
}
