// Stand-in for Minecraft's ServerLevel; it sums the experience popped in it.
package net.minecraft.server.level;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public int experience;

    public ServerLevel(RecipeManager recipes) { super(false, recipes); }
}
