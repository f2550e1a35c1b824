/*
 * Checks that one run of the game's loading registers every entry the mod declares and also
 * performs the mod's client and village setup. Each id is looked up in the registry of its kind.
 * The test then confirms that the keg menu type builds a KegScreen, that the bubble particle has
 * its provider and that the beer mug has its render layer. Finally it finds the pub house template
 * in both the plains and desert house pools.
 */
package com.renrara.drunken_mug;

import static org.junit.jupiter.api.Assertions.*;

import com.renrara.drunken_mug.client.gui.menu.KegScreen;
import com.renrara.drunken_mug.init.BlockInit;
import com.renrara.drunken_mug.init.MenuInit;
import com.renrara.drunken_mug.init.ParticleInit;
import com.renrara.drunken_mug.particles.BeerBubblePopParticle;
import host.Game;
import java.util.List;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.structures.LegacySinglePoolElement;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void theHostsLoadRegistersTheModAndSetsUpClientAndVillages() {
        // Loading runs first, since every lookup below reads what it registered.
        Game.load();
        // Each name is checked as both a block and an item, because every mug and the keg is
        // registered under the same path in both registries.
        for (String block : List.of("keg", "empty_mug", "beer_mug", "mead_mug", "wine_mug", "apple_cider_mug", "chorus_brandy_mug")) {
            assertTrue(ForgeRegistries.BLOCKS.m_6612_(id(block)).isPresent(), block);
            assertTrue(ForgeRegistries.ITEMS.m_6612_(id(block)).isPresent(), block);
        }
        assertTrue(ForgeRegistries.BLOCK_ENTITIES.m_6612_(id("keg")).isPresent());
        assertTrue(ForgeRegistries.CONTAINERS.m_6612_(id("keg")).isPresent());
        assertTrue(ForgeRegistries.PARTICLE_TYPES.m_6612_(id("beer_bubble_pop")).isPresent());
        assertTrue(ForgeRegistries.SOUND_EVENTS.m_6612_(id("item.mug.clink")).isPresent());
        assertTrue(ForgeRegistries.MOB_EFFECTS.m_6612_(id("drunk")).isPresent());
        assertTrue(ForgeRegistries.POI_TYPES.m_6612_(id("bartender_poi")).isPresent());
        assertTrue(ForgeRegistries.PROFESSIONS.m_6612_(id("bartender")).isPresent());
        // The mixing id must be present in Registry.f_122864_ and also among the recipe
        // serializers that DrunkenMug's handler receives.
        assertTrue(Registry.f_122864_.m_6612_(id("mixing")).isPresent());
        assertTrue(ForgeRegistries.RECIPE_SERIALIZERS.m_6612_(id("mixing")).isPresent());

        // Builds a menu from the registered keg menu type, with window id 1 over the client
        // player's inventory, and checks that the client's screen table maps it to KegScreen.
        assertInstanceOf(KegScreen.class, MenuScreens.create(MenuInit.KEG.get().create(1, Game.client.player.inventory), Game.client.player.inventory, new TranslatableComponent("container.keg")));
        // The provider must be stored under the registered particle type itself, because that is
        // the key the particle engine looks up.
        assertInstanceOf(BeerBubblePopParticle.Provider.class, Game.client.f_91061_.providers.get(ParticleInit.BEER_BUBBLE_POP.get()));
        // Only the beer mug block is checked against RenderType.m_110463_().
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(BlockInit.BEER_MUG.get()));
        for (String village : List.of("plains", "desert")) {
            // The pool's raw templates are searched for a legacy single element whose template id
            // is the mod's pub house for that village. The cast assumes each element met before a
            // match is of that type.
            assertTrue(BuiltinRegistries.f_123864_.m_7745_(new ResourceLocation("village/" + village + "/houses")).rawTemplates.stream()
                    .anyMatch(pair -> ((LegacySinglePoolElement) pair.getFirst()).template.left().orElseThrow().equals(id("village/" + village + "/pub_house_1"))));
        }
    }

    /**
     * Builds an id in the mod's namespace, for example drunken_mug:keg.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("drunken_mug", path);
    }
}
