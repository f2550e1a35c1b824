// Stand-in for Minecraft's VillagePools; a few named pieces per pool.
package net.minecraft.data.worldgen;

import com.mojang.datafixers.util.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.structures.*;

public class VillagePools {
    static {
        for (String village : List.of("plains", "desert")) {
            register("village/" + village + "/houses", village + "_small_house_1", 2, village + "_small_house_2", 1);
            register("village/" + village + "/streets", "corner_01", 1);
        }
    }

    /** The pools are registered once, as this class loads; calling it again changes nothing. */
    public static void m_127306_() {}

    private static void register(String pool, Object... piecesAndWeights) {
        List<Pair<StructurePoolElement, Integer>> elements = new ArrayList<>();
        for (int i = 0; i < piecesAndWeights.length; i += 2) {
            ResourceLocation piece = new ResourceLocation(pool + "/" + piecesAndWeights[i]);
            elements.add(Pair.of(new LegacySinglePoolElement(Either.left(piece), () -> ProcessorLists.f_127198_,
                    StructureTemplatePool.Projection.RIGID), (Integer) piecesAndWeights[i + 1]));
        }
        // Every pool falls back to empty here; Minecraft's village houses and streets pools fall
        // back to their terminators pool.
        Registry.m_122965_(BuiltinRegistries.f_123864_, new ResourceLocation(pool), new StructureTemplatePool(new ResourceLocation(pool), new ResourceLocation("empty"), elements));
    }
}
