/*
 * Defines a harmful effect whose per-tick hook adds a small random amount to one component of the
 * entity's m_20184_() vector. The amount scales with level, and the hook only acts while
 * m_20096_() is true and m_20069_() is false.
 */
package com.renrara.drunken_mug.effects;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DrunkEffect extends MobEffect {

    public DrunkEffect() {
        super(MobEffectCategory.HARMFUL, 0x364B15);
    }

    /**
     * Called on applyEffectTick()
     */
    @Override
    public void m_6742_(LivingEntity entity, int level) {
        // Both the f_82479_ and f_82481_ components must be nonzero; if either is exactly 0, the
        // entity is left alone.
        if(entity.m_20096_() && !entity.m_20069_() && (entity.m_20184_().f_82479_ != 0 && entity.m_20184_().f_82481_ != 0)){
            Random rand = entity.m_20193_().m_5822_();

            // At level 2 the amount lies in [0, 0.1) before the sign flip. At level 0 it is always
            // 0.
            float amount = rand.nextFloat() * (0.05f * level);

            if(rand.nextBoolean())
                amount *= -1;

            // Half of the calls add nothing. Otherwise the amount goes to the first component or
            // the third, a quarter of calls each.
            if(rand.nextBoolean()) {
                if (rand.nextBoolean()) {
                    entity.m_20256_(entity.m_20184_().m_82520_(amount, 0, 0));
                } else {
                    entity.m_20256_(entity.m_20184_().m_82520_(0, 0, amount));
                }
            }
        }
    }

    /**
     * The effect is applied on every tick.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier){
        return true;
    }

}
