/*
 * Creates the keys for the two player components and, as the cardinal-components entrypoint that
 * FlywheelsExample.start runs, tells the registry how to build them. The keys exist as soon as the
 * class loads, and the factories give each player their own ChronoAetherComponentImpl and
 * SteamComponentImpl.
 */
package com.example.flywheels.component;

import com.example.flywheels.FlywheelsOfFate;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

public class ModComponents implements EntityComponentInitializer {
    public static final ComponentKey<ChronoAetherComponent> CHRONO_AETHER =
            ComponentRegistry.getOrCreate(FlywheelsOfFate.id("chrono_aether"), ChronoAetherComponent.class);
    public static final ComponentKey<SteamComponent> STEAM =
            ComponentRegistry.getOrCreate(FlywheelsOfFate.id("steam"), SteamComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // ALWAYS_COPY carries both components over to the player whenever they respawn.
        registry.registerForPlayers(CHRONO_AETHER, ChronoAetherComponentImpl::new, RespawnCopyStrategy.ALWAYS_COPY);
        registry.registerForPlayers(STEAM, SteamComponentImpl::new, RespawnCopyStrategy.ALWAYS_COPY);
    }
}
