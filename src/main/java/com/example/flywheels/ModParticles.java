/*
 * Registers four simple particle types under the mod's id.
 */
package com.example.flywheels;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 CHRONO_GLOW = register("chrono_glow");
    public static final class_2400 STEAM_VENT = register("steam_vent");
    public static final class_2400 BRASS_SPARK = register("brass_spark");
    public static final class_2400 AETHER_SPARK = register("aether_spark");

    /**
     * SludgeTest expects the client's particle factories to cover exactly the entries of this
     * registry, so a type added here must also be added to the list in FlywheelsOfFateClient.
     */
    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, FlywheelsOfFate.id(name), FabricParticleTypes.simple());
    }

    /**
     * The body is empty: a call loads the class, which registers the four types.
     */
    public static void init() {
    }
}
