// Stand-in for Minecraft's RecipeHolder.
package net.minecraft.world.inventory;

public interface RecipeHolder {
}
