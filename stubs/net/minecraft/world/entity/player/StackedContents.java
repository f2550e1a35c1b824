// Stand-in for Minecraft's StackedContents.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class StackedContents {
    public final Map<Item, Integer> contents = new HashMap<>();

    public void m_36491_(ItemStack stack) {
        if (!stack.m_41619_()) contents.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum);
    }
}
