// Stand-in for Minecraft's BaseContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.state.*;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    protected abstract Component m_6820_();
    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    /**
     * Skips the lock check; the game's version gives null when the player cannot open it.
     */
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return m_6555_(containerId, inventory); }

    @Override
    public Component getDisplayName() { return m_6820_(); }
}
