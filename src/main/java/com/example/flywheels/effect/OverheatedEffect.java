/*
 * Status effect that runs on every tick, since method_5552 always returns true, and splits by
 * side. On the client it spawns brass spark particles, plus steam vent particles on about one tick
 * in five. On the server it deals periodic damage that doubles while the entity moves fast
 * horizontally.
 */
package com.example.flywheels.effect;

import com.example.flywheels.ModParticles;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_4081;

public class OverheatedEffect extends class_1291 {
    public OverheatedEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().field_9236) {
            entity.method_37908().method_8406(ModParticles.BRASS_SPARK, entity.method_23322(0.5D), entity.method_23319(), entity.method_23325(0.5D), 0.0D, 0.02D, 0.0D);
            if (entity.method_6051().method_43057() < 0.2f) {
                entity.method_37908().method_8406(ModParticles.STEAM_VENT, entity.method_23322(0.5D), entity.method_23319(), entity.method_23325(0.5D), 0.0D, 0.01D, 0.0D);
            }
        } else {
            class_1293 instance = entity.method_6112(this);
            if (instance != null) {
                // The interval halves per amplifier level: 40 ticks at 0, 20 at 1, 10 at 2, and
                // from amplifier 6 on the shift gives 0, which the max raises to 1 so the modulo
                // below never divides by zero.
                int interval = Math.max(1, 40 >> amplifier);
                // Damage lands only on ticks where the instance's method_5584 value is a multiple
                // of interval.
                if (instance.method_5584() % interval == 0) {
                    class_243 velocity = entity.method_18798();
                    double horizontalSpeedSq = velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350;
                    float baseDamage = 1.0f + amplifier;
                    // Only x and z count; a squared speed of 0.05 is about 0.22 blocks per tick.
                    // Example: amplifier 1 gives 2 damage, or 4 when moving faster than that.
                    if (horizontalSpeedSq > 0.05D) {
                        baseDamage *= 2.0f;
                    }
                    entity.method_5643(entity.method_48923().method_48813(), baseDamage);
                }
            }
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
