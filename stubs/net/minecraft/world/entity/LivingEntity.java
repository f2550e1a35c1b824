// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public LivingEntity(Level level) { super(level); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    /**
     * Always replaces any instance already held and returns true, where the game may refuse an
     * effect or merge it into one already running.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.effect, instance);
        return true;
    }

    /** The game's effect tick: each effect applies on the ticks it asks for, until its duration runs out. */
    public void tickEffects() {
        for (MobEffectInstance instance : List.copyOf(effects.values())) {
            if (instance.effect.m_6584_(instance.duration, instance.amplifier)) instance.effect.m_6742_(this, instance.amplifier);
            if (--instance.duration <= 0) effects.remove(instance.effect);
        }
    }

    public ItemStack eat(Level level, ItemStack food) {
        food.m_41774_(1);
        return food;
    }
}
