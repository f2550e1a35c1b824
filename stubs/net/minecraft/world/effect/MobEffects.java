// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xD9C043);
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x7CAFC6);
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB);
    public static final MobEffect f_19618_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xF82423);
    public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 0xCEFFFF);
}
