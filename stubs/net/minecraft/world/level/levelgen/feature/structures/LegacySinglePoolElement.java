// Stand-in for Minecraft's LegacySinglePoolElement.
package net.minecraft.world.level.levelgen.feature.structures;

import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class LegacySinglePoolElement extends StructurePoolElement {
    public final Either<ResourceLocation, ?> template;

    /**
     * The processors are dropped in this stub; Minecraft's element keeps them for placing the
     * piece.
     */
    public LegacySinglePoolElement(Either<ResourceLocation, ?> template, Supplier<? extends List<?>> processors, StructureTemplatePool.Projection projection) {
        super(projection);
        this.template = template;
    }
}
