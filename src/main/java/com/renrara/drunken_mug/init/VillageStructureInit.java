/*
 * Adds this mod's pub house templates to the plains and desert village house pools by rebuilding
 * each pool and registering the rebuilt pool under the old pool's name. registerHouses loads the
 * vanilla pools first, so the lookup in addStructureToPool finds them.
 */
package com.renrara.drunken_mug.init;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.ProcessorLists;
import net.minecraft.data.worldgen.VillagePools;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.structures.LegacySinglePoolElement;
import net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class VillageStructureInit {
    public static void registerHouses(){
        // Bootstrap the vanilla village pools before they are replaced below
        VillagePools.m_127306_();
        addStructureToPool(new ResourceLocation("village/plains/houses"), new ResourceLocation("drunken_mug", "village/plains/pub_house_1"), 1);
        addStructureToPool(new ResourceLocation("village/desert/houses"), new ResourceLocation("drunken_mug", "village/desert/pub_house_1"), 1);
    }

    /**
     * Builds a new element list from what oldPool.m_69276_ returns and appends the new template,
     * keeping the old pool's name and its m_69275_ value.
     */
    private static void addStructureToPool(ResourceLocation pool, ResourceLocation toAdd, int weight) {
        StructureTemplatePool oldPool = BuiltinRegistries.f_123864_.m_7745_(pool);

        List<StructurePoolElement> shuffledPool = oldPool.m_69276_(new Random());

        List<Pair<StructurePoolElement, Integer>> newElements = new ArrayList<>();

        // Each element returned from the old pool is added with weight 1.
        for (StructurePoolElement p : shuffledPool) {
            newElements.add(new Pair<>(p, 1));
        }

        // The added piece is a single legacy template with rigid projection and processor list
        // f_127198_. With the weight of 1 passed by registerHouses, it counts as one more entry in
        // the list.
        newElements.add(Pair.of(new LegacySinglePoolElement(Either.left(toAdd), () -> ProcessorLists.f_127198_ , StructureTemplatePool.Projection.RIGID), weight));

        // Re-register the pool under the same name so it replaces the original
        Registry.m_122965_(BuiltinRegistries.f_123864_, pool, new StructureTemplatePool(pool, oldPool.m_69275_(), newElements));
    }
}
