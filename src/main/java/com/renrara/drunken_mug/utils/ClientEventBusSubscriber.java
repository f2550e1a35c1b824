/*
 * Performs client-only setup for the mod. During client setup it gives the keg and each mug block
 * a render layer and binds the keg menu type to KegScreen. During particle factory registration it
 * links the beer bubble particle type to its provider. Both handlers are static and called by
 * Forge on the mod event bus, so no instance or shared state is involved.
 */
package com.renrara.drunken_mug.utils;

import com.renrara.drunken_mug.client.gui.menu.KegScreen;
import com.renrara.drunken_mug.init.BlockInit;
import com.renrara.drunken_mug.init.MenuInit;
import com.renrara.drunken_mug.init.ParticleInit;
import com.renrara.drunken_mug.particles.BeerBubblePopParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Restricts these handlers to the client distribution and the mod bus, where FMLClientSetupEvent
 * and ParticleFactoryRegisterEvent are posted, so a dedicated server never registers them.
 */
@Mod.EventBusSubscriber(modid = "drunken_mug", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBusSubscriber {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ItemBlockRenderTypes.setRenderLayer(BlockInit.KEG.get(), RenderType.m_110463_());
        // Registers KegScreen::new as the factory, so whenever a KEG menu opens on the client, a
        // KegScreen is built for it.
        MenuScreens.m_96206_(MenuInit.KEG.get(), KegScreen::new);

        // Mug Registers
        ItemBlockRenderTypes.setRenderLayer(BlockInit.EMPTY_MUG.get(), RenderType.m_110463_());
        // Each mug block gets the same layer as the keg; a new mug block needs its own line here
        // or it keeps its default layer.
        ItemBlockRenderTypes.setRenderLayer(BlockInit.BEER_MUG.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.MEAD_MUG.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.WINE_MUG.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.APPLE_CIDER_MUG.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.CHORUS_BRANDY_MUG.get(), RenderType.m_110463_());
    }

    @SubscribeEvent
    public static void registerParticles(ParticleFactoryRegisterEvent event) {
        // Registers BeerBubblePopParticle.Provider::new for BEER_BUBBLE_POP through the client
        // instance's f_91061_ field, so particles of that type are built by this provider.
        Minecraft.m_91087_().f_91061_.m_107378_(ParticleInit.BEER_BUBBLE_POP.get(), BeerBubblePopParticle.Provider::new);

    }
}
