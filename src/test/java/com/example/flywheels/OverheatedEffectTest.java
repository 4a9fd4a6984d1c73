/*
 * Checks that overheating hurts on a timer set by the amplifier and by motion, and that in a
 * client-flagged world it only shows sparks.
 */
package com.example.flywheels;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import org.junit.jupiter.api.Test;

class OverheatedEffectTest extends GameTest {
    @Test
    void overheatingHurtsEveryFortyTicksOnTheServerAndOnlySparksOnTheClient() {
        class_1308 mob = mob(10, 64, 10);
        mob.method_6092(new class_1293(ModEffects.OVERHEATED, 100, 0));
        tick(100);
        // Health starts at 20, as the client case shows. After 100 ticks, 2 points are gone and
        // the effect has run out.
        assertEquals(18f, mob.method_6032());
        assertFalse(mob.method_6059(ModEffects.OVERHEATED));

        // A world built with true, the client case in the test name: one tick with a 40-tick
        // effect leaves health at 20 but adds a BRASS_SPARK particle.
        class_1308 seen = MOB.method_5883(new class_1937(true, null));
        seen.method_6092(new class_1293(ModEffects.OVERHEATED, 40, 0));
        seen.method_5773();
        assertEquals(20f, seen.method_6032());
        assertTrue(seen.method_37908().particles.contains(ModParticles.BRASS_SPARK));
    }

    @Test
    void amplifierOneHurtsEveryTwentyTicksAndMovingDoublesTheDamage() {
        class_1308 still = mob(-10, 64, 10), moving = mob(10, 64, -10);
        moving.method_18800(0.3, 0, 0);
        // With 21 ticks at amplifier 1, a hit falls within the 2 ticks run. The still mob loses 2
        // health, and the moving one, pushed 0.3 along x, loses 4.
        still.method_6092(new class_1293(ModEffects.OVERHEATED, 21, 1));
        moving.method_6092(new class_1293(ModEffects.OVERHEATED, 21, 1));
        tick(2);
        assertEquals(18f, still.method_6032());
        assertEquals(16f, moving.method_6032());
    }
}
