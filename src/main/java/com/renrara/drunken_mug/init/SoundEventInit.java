/*
 * Registers the mug clink sound under drunken_mug. The register key and the SoundEvent's own
 * location share the item.mug.clink path, so rename both together.
 */
package com.renrara.drunken_mug.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundEventInit {

    public static DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "drunken_mug");

    public static final RegistryObject<SoundEvent> MUG_CLINK = SOUNDS.register("item.mug.clink", () -> new SoundEvent(new ResourceLocation("drunken_mug", "item.mug.clink")));

}
