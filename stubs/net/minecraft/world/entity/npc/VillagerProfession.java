// Stand-in for Minecraft's VillagerProfession.
package net.minecraft.world.entity.npc;

import com.google.common.collect.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class VillagerProfession {
    public static final VillagerProfession FARMER = Registry.m_122965_(ForgeRegistries.PROFESSIONS, new ResourceLocation("farmer"),
            new VillagerProfession("farmer", null, ImmutableSet.of(), ImmutableSet.of(), null));

    public final PoiType poi;

    /**
     * Keeps only poi; the game's class also keeps the name, items, blocks and sound.
     */
    public VillagerProfession(String name, @Nullable PoiType poi, ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, @Nullable SoundEvent workSound) {
        this.poi = poi;
    }
}
