// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent f_11770_ = new SoundEvent(new ResourceLocation("item.bottle.fill"));
    public static final SoundEvent f_12635_ = new SoundEvent(new ResourceLocation("entity.villager.work"));
    public static final SoundEvent GENERIC_DRINK = new SoundEvent(new ResourceLocation("entity.generic.drink"));
    public static final SoundEvent GENERIC_EAT = new SoundEvent(new ResourceLocation("entity.generic.eat"));
}
