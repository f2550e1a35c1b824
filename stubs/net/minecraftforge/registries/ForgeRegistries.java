// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Holds one stub Registry per Forge registry, most built from the element class, with ITEMS
 * reusing Registry.f_122827_; ALL is a fixed-order list that Forge's own class does not offer.
 */
public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>(Block.class);
    public static final Registry<Item> ITEMS = Registry.f_122827_;
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITIES = new Registry<>(BlockEntityType.class);
    public static final Registry<MenuType<?>> CONTAINERS = new Registry<>(MenuType.class);
    public static final Registry<ParticleType<?>> PARTICLE_TYPES = new Registry<>(ParticleType.class);
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(SoundEvent.class);
    public static final Registry<MobEffect> MOB_EFFECTS = new Registry<>(MobEffect.class);
    public static final Registry<PoiType> POI_TYPES = new Registry<>(PoiType.class, PoiType::mapBlockStates);
    public static final Registry<VillagerProfession> PROFESSIONS = new Registry<>(VillagerProfession.class);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>(RecipeSerializer.class);

    /** The order Forge fires the registry events in: blocks, items, then the rest. */
    public static final List<Registry<?>> ALL = List.of(BLOCKS, ITEMS, BLOCK_ENTITIES, CONTAINERS, PARTICLE_TYPES, SOUND_EVENTS,
            MOB_EFFECTS, POI_TYPES, PROFESSIONS, RECIPE_SERIALIZERS);
}
