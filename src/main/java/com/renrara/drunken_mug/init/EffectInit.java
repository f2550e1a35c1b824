/*
 * Registers the DRUNK effect, created through DrunkEffect's no-argument constructor. DrunkFogEvent
 * checks for this effect on the camera entity.
 */
package com.renrara.drunken_mug.init;

import com.renrara.drunken_mug.effects.DrunkEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectInit {

    public static DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "drunken_mug");

    public static final RegistryObject<MobEffect> DRUNK = EFFECTS.register("drunk", DrunkEffect::new);

}
