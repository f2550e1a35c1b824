/*
 * Two client fog handlers on the Forge bus check whether the camera's entity is a living entity
 * carrying the DRUNK effect. If it is, the first sets the event's density to 1.0, and the second
 * passes 0.1 and 0 to RenderSystem.
 */
package com.renrara.drunken_mug.events;

import com.renrara.drunken_mug.init.EffectInit;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "drunken_mug", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DrunkFogEvent {

    @SubscribeEvent
    public static void drunkFogDensity(EntityViewRenderEvent.FogDensity event) {

        // Cameras on non-living entities are skipped, which is what keeps the cast below from
        // failing.
        if (event.getCamera().m_90592_() instanceof LivingEntity) {

            LivingEntity lookingEntity = (LivingEntity) event.getCamera().m_90592_();

            if (lookingEntity.m_21023_(EffectInit.DRUNK.get())) {
                event.setDensity(1.0f);
            }
        }
    }

    /**
     * Pulls the render fog in close around a drunk camera entity.
     */
    @SubscribeEvent
    public static void drunkRenderFog(EntityViewRenderEvent.RenderFogEvent event) {

        if (event.getCamera().m_90592_() instanceof LivingEntity) {

            LivingEntity lookingEntity = (LivingEntity) event.getCamera().m_90592_();

            // The effect is checked on every event and nothing is cached, so the override stops as
            // soon as the effect is gone.
            if (lookingEntity.m_21023_(EffectInit.DRUNK.get())) {
                RenderSystem.m_157445_(0.1f);
                RenderSystem.m_157443_(0f);
            }
        }
    }
}
