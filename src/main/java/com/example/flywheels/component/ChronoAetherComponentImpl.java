/*
 * Holds per-player chrono values: an energy level clamped to 0..100, a daily seconds limit clamped
 * to 15..180, and seconds used, floored at 0. Every setter clamps and then calls
 * ModComponents.CHRONO_AETHER.sync(player), and the add methods go through the setters, so they
 * clamp and sync too. calculateNextDayLimit adapts the limit to the day's usage and clears usage,
 * while the NBT methods copy fields directly without clamping or syncing.
 */
package com.example.flywheels.component;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class ChronoAetherComponentImpl implements ChronoAetherComponent {
    /**
     * The owning player, passed to sync after every change.
     */
    private final class_1657 player;
    private float aetherialEnergy = 0f;
    private float maxChronoSeconds = 60f;
    private float usedChronoSeconds = 0f;

    public ChronoAetherComponentImpl(class_1657 player) {
        this.player = player;
    }

    @Override
    public float getAetherialEnergy() {
        return aetherialEnergy;
    }

    @Override
    public void setAetherialEnergy(float value) {
        this.aetherialEnergy = Math.max(0f, Math.min(100f, value));
        ModComponents.CHRONO_AETHER.sync(player);
    }

    @Override
    public void addAetherialEnergy(float value) {
        setAetherialEnergy(this.aetherialEnergy + value);
    }

    @Override
    public float getMaxChronoSeconds() {
        return maxChronoSeconds;
    }

    @Override
    public void setMaxChronoSeconds(float value) {
        this.maxChronoSeconds = Math.max(15f, Math.min(180f, value));
        ModComponents.CHRONO_AETHER.sync(player);
    }

    @Override
    public float getUsedChronoSeconds() {
        return usedChronoSeconds;
    }

    @Override
    public void setUsedChronoSeconds(float value) {
        this.usedChronoSeconds = Math.max(0f, value);
        ModComponents.CHRONO_AETHER.sync(player);
    }

    @Override
    public void addUsedChronoSeconds(float value) {
        setUsedChronoSeconds(this.usedChronoSeconds + value);
    }

    @Override
    public void calculateNextDayLimit(class_1657 player) {
        float currentUsed = getUsedChronoSeconds();
        float currentMax = getMaxChronoSeconds();

        float newMax = currentMax;
        // Example with max 60: used above 45 lowers it to 45, used below 12 raises it to 75,
        // anything from 12 to 45 keeps 60. The bounds here repeat the 15..180 clamp in
        // setMaxChronoSeconds.
        if (currentUsed > currentMax * 0.75f) {
            newMax = Math.max(15f, currentMax - 15f);
        } else if (currentUsed < currentMax * 0.2f) {
            newMax = Math.min(180f, currentMax + 15f);
        }

        setMaxChronoSeconds(newMax);
        // Usage is cleared only after newMax has been computed from it; swapping these steps would
        // always take the raise branch.
        setUsedChronoSeconds(0f);

        // The message goes out only when the player's world is not client-side, and it shows the
        // new limit truncated to an int.
        if (!player.method_37908().field_9236) {
            player.method_7353(class_2561.method_43469("hud.flywheelsoffate.chrono_reset", (int) newMax).method_27692(class_124.field_1076), false);
        }
    }

    /**
     * Loaded values bypass the setters, so they are neither clamped nor synced here; only
     * maxChronoSeconds has an explicit fallback, 60, matching the field default.
     */
    public void readFromNbt(class_2487 tag) {
        this.aetherialEnergy = tag.method_10583("aetherialEnergy");
        if (tag.method_10545("maxChronoSeconds")) {
            this.maxChronoSeconds = tag.method_10583("maxChronoSeconds");
        } else {
            this.maxChronoSeconds = 60f;
        }
        this.usedChronoSeconds = tag.method_10583("usedChronoSeconds");
    }

    public void writeToNbt(class_2487 tag) {
        tag.method_10548("aetherialEnergy", this.aetherialEnergy);
        tag.method_10548("maxChronoSeconds", this.maxChronoSeconds);
        tag.method_10548("usedChronoSeconds", this.usedChronoSeconds);
    }
}
