/*
 * Registers the overheated status effect under the mod's id; OverheatedEffectTest covers how it
 * hurts.
 */
package com.example.flywheels;

import com.example.flywheels.effect.OverheatedEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_1291 OVERHEATED = class_2378.method_10230(class_7923.field_41174, FlywheelsOfFate.id("overheated"),
            new OverheatedEffect(class_4081.field_18272, 0xE2622B));

    /**
     * The body is empty: a call only loads the class, which runs the registration.
     */
    public static void init() {
    }
}
