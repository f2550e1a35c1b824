// Stand-in for Minecraft's ItemBlockRenderTypes, with Forge's setRenderLayer.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.*;

public class ItemBlockRenderTypes {
    public static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
}
