// Stand-in for Minecraft's WorldlyContainer.
package net.minecraft.world;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public interface WorldlyContainer extends Container {
    int[] m_7071_(Direction side);
    boolean m_7155_(int index, ItemStack stack, @Nullable Direction side);
    boolean m_7157_(int index, ItemStack stack, Direction side);
}
