// Stand-in for Minecraft's StructureTemplatePool.
package net.minecraft.world.level.levelgen.feature.structures;

import com.mojang.datafixers.util.*;
import java.util.*;
import net.minecraft.resources.*;

public class StructureTemplatePool {
    private final ResourceLocation name;
    public final List<Pair<StructurePoolElement, Integer>> rawTemplates;

    /**
     * The fallback is not kept, unlike Minecraft's pool, which stores it.
     */
    public StructureTemplatePool(ResourceLocation name, ResourceLocation fallback, List<Pair<StructurePoolElement, Integer>> rawTemplates) {
        this.name = name;
        this.rawTemplates = rawTemplates;
    }

    public ResourceLocation m_69275_() { return name; }

    /** Each piece as many times as its weight, shuffled. */
    public List<StructurePoolElement> m_69276_(Random random) {
        List<StructurePoolElement> pieces = new ArrayList<>();
        rawTemplates.forEach(pair -> pieces.addAll(Collections.nCopies(pair.getSecond(), pair.getFirst())));
        Collections.shuffle(pieces, random);
        return pieces;
    }

    public enum Projection { TERRAIN_MATCHING, RIGID }
}
