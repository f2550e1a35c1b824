// Stand-in for Minecraft's BuiltinRegistries.
package net.minecraft.data;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.feature.structures.*;

public class BuiltinRegistries {
    public static final Registry<StructureTemplatePool> f_123864_ = new Registry<>(StructureTemplatePool.class);
}
