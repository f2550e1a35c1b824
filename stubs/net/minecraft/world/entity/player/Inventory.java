// Stand-in for Minecraft's Inventory; 36 slots, the first 9 the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        super(36);
        f_35978_ = player;
    }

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
