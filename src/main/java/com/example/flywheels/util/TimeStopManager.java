package com.example.flywheels.util;

import com.example.flywheels.ModEffects;
import com.example.flywheels.ModParticles;
import com.example.flywheels.network.ModNetworking;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Tracks global time-stop state. Damage queued during the freeze is
 * re-applied when the stop expires.
 */
public class TimeStopManager {

    public static int stoppedTicks = 0;
    /**
     * Holds the starting duration. It is not raised when a repeat cast extends the stop.
     */
    public static int totalStoppedTicks = 0;
    public static UUID casterUuid = null;
    private static class_3218 activeWorld = null;
    public static double freezeRadius = 48.0;

    /** Player who receives OVERHEATED when the current time stop ends. */
    public static UUID pendingOverheatUuid = null;

    /** Stores a pending damage call for deferred application on release tick. */
    public static class PendingDamage {
        public final class_1309 target;
        public final class_1282 source;
        public final float amount;
        public PendingDamage(class_1309 target, class_1282 source, float amount) {
            this.target = target;
            this.source = source;
            this.amount = amount;
        }
    }

    private static final List<PendingDamage> pendingDamages = new ArrayList<>();

    public static boolean isTimeStopped() {
        return stoppedTicks > 0;
    }

    /** Returns true if this entity should NOT be frozen (i.e. can tick & move). */
    public static boolean canMove(class_1297 entity) {
        if (!isTimeStopped()) return true;
        // A null casterUuid never matches, so no entity is exempt by identity.
        if (entity.method_5667().equals(casterUuid)) return true;
        // Projectiles owned by the caster keep moving.
        if (entity instanceof class_1676 projectile) {
            class_1297 owner = projectile.method_24921();
            if (owner != null && owner.method_5667().equals(casterUuid)) return true;
        }
        // Entities outside the freeze radius are not frozen
        if (freezeRadius > 0 && activeWorld != null) {
            // If the caster can't be found, no entity is exempted by distance.
            class_1297 caster = activeWorld.method_18470(casterUuid);
            // Squared distance against squared radius avoids a square root. 48 gives 2304, i.e. 48
            // blocks.
            if (caster != null && entity.method_5858(caster) > freezeRadius * freezeRadius) {
                return true;
            }
        }
        return false;
    }

    /** Queue a damage call to be re-applied when time-stop ends. */
    public static void queueDamage(class_1309 target, class_1282 source, float amount) {
        pendingDamages.add(new PendingDamage(target, source, amount));
    }

    /** Begin a time stop. Duration measured in ticks. */
    public static void startTimeStop(class_3218 world, UUID caster, int ticks) {
        if (isTimeStopped()) {
            // A repeat cast during a stop can only lengthen the remaining time, never shorten it.
            // Caster, world, totalStoppedTicks and queued damage stay as they were, and no new
            // sync is sent.
            stoppedTicks = Math.max(stoppedTicks, ticks);
            return;
        }
        casterUuid = caster;
        stoppedTicks = ticks;
        totalStoppedTicks = ticks;
        activeWorld = world;
        // Drops anything left from an earlier stop.
        pendingDamages.clear();

        // Activation effect: particle rings at several radii around the caster.
        class_1297 casterEntity = world.method_18470(caster);
        if (casterEntity != null) {
            class_243 origin = casterEntity.method_19538().method_1031(0, 1, 0);
            spawnActivationRings(world, origin);
        }

        // Freeze the server tick via the /tick command
        if (world.method_8503() != null) {
            // Runs with the server's own command source, so it does not depend on any player's
            // permissions.
            world.method_8503().method_3734().method_44252(
                world.method_8503().method_3739(), "tick freeze");
        }

        ModNetworking.sendTimeStopSync(world, caster, ticks);
    }

    /** Server tick — call from world tick. */
    public static void tick(class_3218 world) {
        // Only the world that started the stop counts down. When no stop is active, activeWorld is
        // null and every world returns here.
        if (world != activeWorld) return;
        if (stoppedTicks > 0) {
            stoppedTicks--;
            // Frozen-mob halos — chrono-blue aura ring at each frozen mob's feet,
            // plus a sparkle column around their body so "frozen in time" reads at a glance.
            if (stoppedTicks % 3 == 0) {
                spawnFrozenMobAuras(world);
            }
            // Tick the caster manually every server tick
            if (casterUuid != null) {
                class_1297 casterEntity = world.method_18470(casterUuid);
                if (casterEntity instanceof class_3222 sp) {
                    // The tick freeze also halts the caster, so it is ticked here by hand to keep
                    // acting during the stop.
                    sp.method_5773();
                }
            }
            // This block runs exactly once, on the tick the countdown reaches 0.
            if (stoppedTicks <= 0) {
                // Thaw shatter — burst + sounds when time resumes.
                if (casterUuid != null) {
                    class_1297 caster = world.method_18470(casterUuid);
                    if (caster != null) {
                        world.method_43128(null, caster.method_23317(), caster.method_23318(), caster.method_23321(),
                            class_3417.field_19344,
                            class_3419.field_15248, 2.0f, 1.2f);
                        world.method_43128(null, caster.method_23317(), caster.method_23318(), caster.method_23321(),
                            class_3417.field_14833,
                            class_3419.field_15248, 1.5f, 0.5f);
                        world.method_43128(null, caster.method_23317(), caster.method_23318(), caster.method_23321(),
                            class_3417.field_15236,
                            class_3419.field_15248, 1.0f, 1.5f);
                    }
                }
                // Must run before casterUuid is cleared below, since it returns early when the
                // caster is unknown.
                spawnResumeShockwave(world);
                // Apply any queued OVERHEATED effect.
                if (pendingOverheatUuid != null) {
                    class_1297 overheatTarget = world.method_18470(pendingOverheatUuid);
                    if (overheatTarget instanceof class_3222 sp) {
                        sp.method_6092(new class_1293(
                            ModEffects.OVERHEATED, 200, 1));
                    }
                    // Cleared even when the target is absent or not a player, so it never carries
                    // into the next stop.
                    pendingOverheatUuid = null;
                }
                // Thaw the server clock
                if (world.method_8503() != null) {
                    world.method_8503().method_3734().method_44252(
                        world.method_8503().method_3739(), "tick unfreeze");
                }
                casterUuid = null;
                activeWorld = null;
                // Runs after casterUuid and activeWorld are cleared and stoppedTicks has hit 0, so
                // isTimeStopped() is false and the replayed hits go through instead of being
                // queued again.
                applyPendingDamages();
                // Sync time stop over for all clients
                ModNetworking.sendTimeStopSync(world, null, 0);
            }
        }
    }

    /**
     * Activation effect: chrono-blue particle rings at three radii plus a central burst.
     */
    private static void spawnActivationRings(class_3218 world, class_243 origin) {
        // Ring 1 — inner tight ring around the caster
        spawnRing(world, origin, 3.0, 48, ModParticles.CHRONO_GLOW, 0.05);
        spawnRing(world, origin, 3.0, 48, class_2398.field_11214, 0.02);
        // Ring 2 — mid ring
        spawnRing(world, origin, 6.0, 80, ModParticles.AETHER_SPARK, 0.10);
        spawnRing(world, origin, 6.0, 64, class_2398.field_11207, 0.04);
        // Ring 3 — outer ring
        spawnRing(world, origin, 10.0, 96, class_2398.field_11214, 0.02);
        spawnRing(world, origin, 10.0, 64, ModParticles.STEAM_VENT, 0.06);

        // Central core burst
        world.method_14199(class_2398.field_17909,
            origin.field_1352, origin.field_1351, origin.field_1350, 5, 0.1, 0.1, 0.1, 0);
        world.method_14199(ModParticles.CHRONO_GLOW,
            origin.field_1352, origin.field_1351, origin.field_1350, 80, 2.0, 2.0, 2.0, 0.2);
        world.method_14199(ModParticles.AETHER_SPARK,
            origin.field_1352, origin.field_1351, origin.field_1350, 60, 1.5, 1.5, 1.5, 0.25);
        world.method_14199(class_2398.field_23190,
            origin.field_1352, origin.field_1351, origin.field_1350, 40, 1.0, 1.5, 1.0, 0.1);

    }

    /**
     * Halo rings + sparkle at each frozen mob's position. Runs every third tick.
     * Skipped for entities that can still move.
     */
    private static void spawnFrozenMobAuras(class_3218 world) {
        class_1297 caster = casterUuid != null ? world.method_18470(casterUuid) : null;
        double rSq = freezeRadius * freezeRadius;
        for (class_1297 e : world.method_27909()) {
            if (!(e instanceof class_1308 mob)) continue;
            // Skip entities that are not frozen or lie outside the radius
            if (canMove(mob)) continue;
            if (caster != null && mob.method_5858(caster) > rSq) continue;
            double h = mob.method_17682();
            // Halo ring just above the mob's head
            spawnRing(world, mob.method_19538().method_1031(0, h + 0.2, 0), 0.8, 24, ModParticles.CHRONO_GLOW, 0);
            // Foot halo — smaller ring at its shadow
            spawnRing(world, mob.method_19538().method_1031(0, 0.1, 0), 0.7, 16, ModParticles.CHRONO_GLOW, 0);
            // Sparkle column around the mob's body
            class_243 mid = mob.method_19538().method_1031(0, h * 0.5, 0);
            world.method_14199(class_2398.field_11207,
                mid.field_1352, mid.field_1351, mid.field_1350, 4, 0.35, h * 0.4, 0.35, 0);
            world.method_14199(class_2398.field_11214,
                mob.method_23317(), mob.method_23318() + 0.1, mob.method_23321(), 6, 0.3, 0.1, 0.3, 0.05);
        }
    }

    /**
     * Resume effect: rings at increasing radii plus a central flash.
     */
    private static void spawnResumeShockwave(class_3218 world) {
        if (casterUuid == null) return;
        class_1297 caster = world.method_18470(casterUuid);
        if (caster == null) return;
        class_243 origin = caster.method_19538().method_1031(0, 1, 0);

        // Four rings at increasing radii
        spawnRing(world, origin, 4.0, 64, ModParticles.AETHER_SPARK, 0);
        spawnRing(world, origin, 6.0, 80, class_2398.field_11207, 0);
        spawnRing(world, origin, 9.0, 96, ModParticles.CHRONO_GLOW, 0);
        spawnRing(world, origin, 12.0, 120, ModParticles.AETHER_SPARK, 0);

        // Central flash
        world.method_14199(class_2398.field_17909,
            origin.field_1352, origin.field_1351, origin.field_1350, 5, 0.05, 0.05, 0.05, 0);
        world.method_14199(ModParticles.CHRONO_GLOW,
            origin.field_1352, origin.field_1351, origin.field_1350, 100, 2.5, 2.5, 2.5, 0.18);
        world.method_14199(ModParticles.AETHER_SPARK,
            origin.field_1352, origin.field_1351, origin.field_1350, 80, 2.0, 2.0, 2.0, 0.22);
        world.method_14199(class_2398.field_23190,
            origin.field_1352, origin.field_1351, origin.field_1350, 60, 1.5, 2.0, 1.5, 0.1);
    }

    private static void spawnRing(class_3218 world, class_243 origin, double r, int count, class_2394 particle, double speed) {
        // Points are spread evenly. 48 points give 2π/48 ≈ 7.5° apart.
        double step = 2.0 * Math.PI / count;
        for (int i = 0; i < count; i++) {
            double angle = i * step;
            double px = origin.field_1352 + r * Math.cos(angle);
            double pz = origin.field_1350 + r * Math.sin(angle);
            world.method_14199(particle, px, origin.field_1351, pz, 1, 0, 0, 0, speed);
        }
    }

    private static boolean isApplying = false;

    public static boolean isApplyingPendingDamages() {
        return isApplying;
    }

    private static void applyPendingDamages() {
        // The flag lets damage hooks tell replayed hits from new ones while the list is being
        // drained.
        isApplying = true;
        try {
            for (PendingDamage pd : pendingDamages) {
                // Null or no-longer-living targets are skipped.
                if (pd.target != null && pd.target.method_5805()) {
                    // Both fields are zeroed before each queued hit, so every entry starts from
                    // the same state, including repeats on one target.
                    pd.target.field_6008 = 0;
                    pd.target.field_6235 = 0;
                    pd.target.method_5643(pd.source, pd.amount);
                }
            }
        } finally {
            isApplying = false;
            // The queue is emptied even if a hit throws, so entries after the failing one are
            // dropped rather than replayed by a later stop.
            pendingDamages.clear();
        }
    }
}
