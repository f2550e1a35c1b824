// Stand-in for Minecraft's StackedContentsCompatible.
package net.minecraft.world.inventory;

public interface StackedContentsCompatible {
}
