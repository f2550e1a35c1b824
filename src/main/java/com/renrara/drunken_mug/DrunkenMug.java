/*
 * Entry point of the mod with the id drunken_mug. The constructor gives each init class's register
 * the mod event bus, so blocks, items, block entity types, menus, particles, sounds, effects,
 * points of interest and professions are all registered when that bus fires its registry events.
 * The class-level subscriber annotation puts the two static handlers on the same MOD bus. One
 * passes the recipe serializer registry event on to RecipeInit, and the other adds the village
 * houses at common setup.
 */
package com.renrara.drunken_mug;

import com.renrara.drunken_mug.init.BlockEntityTypeInit;
import com.renrara.drunken_mug.init.BlockInit;
import com.renrara.drunken_mug.init.EffectInit;
import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.init.MenuInit;
import com.renrara.drunken_mug.init.ParticleInit;
import com.renrara.drunken_mug.init.ProfessionInit;
import com.renrara.drunken_mug.init.RecipeInit;
import com.renrara.drunken_mug.init.SoundEventInit;
import com.renrara.drunken_mug.init.VillageStructureInit;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("drunken_mug")
@Mod.EventBusSubscriber(modid = "drunken_mug", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DrunkenMug {

    public DrunkenMug() {
        // The mod bus comes from the loading context, so it exists only while the loader is
        // constructing this class; that is why every register is attached here.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        BlockEntityTypeInit.BLOCK_ENTITY_TYPES.register(bus);
        MenuInit.CONTAINER_TYPES.register(bus);
        ParticleInit.PARTICLES.register(bus);
        SoundEventInit.SOUNDS.register(bus);
        EffectInit.EFFECTS.register(bus);
        ProfessionInit.POINTS_OF_INTEREST.register(bus);
        ProfessionInit.PROFESSIONS.register(bus);
    }

    /**
     * Recipe serializers are added through this handler rather than through a register attached in
     * the constructor. The handler is static because the Bus.MOD subscriber annotation registers
     * the class, not an instance.
     */
    @SubscribeEvent
    public static void registerRecipeSerializers(RegistryEvent.Register<RecipeSerializer<?>> event) {
        RecipeInit.registerRecipeSerializers(event);
    }

    /**
     * Common setup fires after the registry events, so the pools that
     * VillageStructureInit.registerHouses edits can rely on everything registered above.
     */
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        VillageStructureInit.registerHouses();
    }
}
