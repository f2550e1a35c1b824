// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;

public class MenuType<T extends AbstractContainerMenu> {
    private final Factory<T> factory;

    public MenuType(Factory<T> factory) { this.factory = factory; }

    public T create(int containerId, Inventory inventory) { return factory.create(containerId, inventory, new FriendlyByteBuf()); }

    public interface Factory<T> {
        T create(int containerId, Inventory inventory, FriendlyByteBuf data);
    }
}
