/*
 * A player's aetherial energy and daily chrono-second budget, as a component that syncs itself.
 * ComponentsTest expects energy held to 0..100, the maximum held to 15..180, and used seconds kept
 * from going below 0.
 */
package com.example.flywheels.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_1657;

public interface ChronoAetherComponent extends AutoSyncedComponent {
    float getAetherialEnergy();

    void setAetherialEnergy(float value);

    void addAetherialEnergy(float value);

    float getMaxChronoSeconds();

    void setMaxChronoSeconds(float value);

    float getUsedChronoSeconds();

    void setUsedChronoSeconds(float value);

    void addUsedChronoSeconds(float value);

    void calculateNextDayLimit(class_1657 player);
}
