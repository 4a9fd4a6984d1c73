/*
 * Plays the Chrono Altar through FlywheelsExample.useAltar in a fresh world for each test and
 * checks each kind of offering: a broken foundation, aether cores, steam fuel, and an empty hand.
 * Empty-handed prayers wait out a cooldown and end in one of four outcomes, which the tests tell
 * apart by the player's last message.
 */
package com.example.flywheels;

import static com.example.flywheels.example.FlywheelsExample.useAltar;
import static org.junit.jupiter.api.Assertions.*;

import com.example.flywheels.component.ModComponents;
import com.example.flywheels.example.FlywheelsExample;
import com.example.flywheels.util.TimeStopManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import org.junit.jupiter.api.Test;

class ChronoAltarBlockTest extends GameTest {
    /**
     * Returns the very stack put in the hand, so a test can read its count after the altar shrinks
     * it.
     */
    class_1799 hold(class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    @Test
    void withoutAWholeCopperFoundationTheAltarIsSilent() {
        // Replacing one of the nine foundation blocks is enough for the altar to refuse: the
        // result is field_5812, the core is not taken and energy stays 0.
        world.method_8501(FlywheelsExample.ALTAR.method_10069(1, -1, 1), class_2246.field_10124.method_9564());
        class_1799 core = hold(ModItems.AETHER_CORE, 1);
        assertEquals(class_1269.field_5812, useAltar(player));
        assertTrue(lastMessage().contains("мовчить"));
        assertEquals(1, core.method_7947());
        assertEquals(0f, ModComponents.CHRONO_AETHER.get(player).getAetherialEnergy());
    }

    @Test
    void anAetherCoreRestoresEnergyCoolsThePlayerAndStrikesThreeMobsButNotThePlayer() {
        // Four mobs stand at x -2 to 1 and z 4. Three bolts, all at z 4, means three of the mobs
        // were struck and none near the player at z 0.5.
        for (int i = 0; i < 4; i++) mob(i - 2, 64, 4);
        player.method_6092(new class_1293(ModEffects.OVERHEATED, 100, 0));
        // Two cores go in and one is left afterwards, which shows that a single core is used per
        // press.
        class_1799 cores = hold(ModItems.AETHER_CORE, 2);
        useAltar(player);
        assertEquals(100f, ModComponents.CHRONO_AETHER.get(player).getAetherialEnergy());
        assertEquals(1, cores.method_7947());
        assertFalse(player.method_6059(ModEffects.OVERHEATED));
        List<class_1538> bolts = all(class_1538.class);
        assertEquals(3, bolts.size());
        assertTrue(bolts.stream().allMatch(bolt -> bolt.method_23321() == 4));
    }

    @Test
    void coalAndSteamOrbsFillTheSteamAndCreativeModeKeepsTheOffering() {
        class_1799 coal = hold(class_1802.field_8713, 1);
        useAltar(player);
        assertEquals(0, coal.method_7947());
        // Reading the synced tag checks that the value reached sync, not only the field.
        assertEquals(100f, ModComponents.STEAM.synced.get(player).method_10583("steam"));
        ModComponents.STEAM.get(player).setSteam(0);
        // With field_7477 on, the orb count stays 1, yet steam still rises from 0 to 100.
        player.method_31549().field_7477 = true;
        class_1799 orb = hold(ModItems.STEAM_ORB, 1);
        useAltar(player);
        assertEquals(1, orb.method_7947());
        assertEquals(100f, ModComponents.STEAM.synced.get(player).method_10583("steam"));
    }

    @Test
    void anEmptyHandedPrayerWaitsTwoThousandTicksAndHasFourOutcomes() {
        useAltar(player);
        // The second press comes within the wait, so it reports the 2000 ticks left as 100
        // seconds. After 1000 more ticks it reports 50, which is 20 ticks per second.
        useAltar(player);
        assertTrue(lastMessage().endsWith("(100сек)"));
        // Ticks out any time stop the first prayer began before the 1000 ticks are counted.
        thaw();
        tick(1000);
        useAltar(player);
        assertTrue(lastMessage().endsWith("(50сек)"));
        Set<String> seen = new HashSet<>();
        // Prayers repeat, at most 300 times, until four different outcomes are seen. Each outcome
        // is keyed by the first four characters of its message, so outcome messages must differ
        // there.
        for (int i = 0; i < 300 && seen.size() < 4; i++) {
            // 2040 ticks is more than the 2000-tick wait, so each pass prays again instead of
            // getting the cooldown message.
            tick(2040);
            // Velocity is set to zero so that the push check sees only this prayer's blast.
            player.method_18800(0, 0, 0);
            // The item entities are counted before the prayer, and the entry at index drops is
            // taken as the one this prayer dropped.
            int drops = all(class_1542.class).size();
            useAltar(player);
            String said = lastMessage();
            seen.add(said.substring(0, 4));
            if (said.contains("шестерні")) {
                class_1799 gears = all(class_1542.class).get(drops).method_6983();
                assertEquals(ModItems.BRASS_GEAR, gears.method_7909());
                assertEquals(2, gears.method_7947());
            } else if (said.contains("пари")) {
                assertTrue(player.method_6059(ModEffects.OVERHEATED));
                // The altar is at x 0 and the player at x 1.5: the blast pushes them away.
                assertTrue(player.method_18798().field_1352 > 0);
            } else if (said.contains("ЧАСУ")) {
                assertEquals(player.method_5667(), TimeStopManager.casterUuid);
                // A time-stop outcome makes the player the caster, with 40 ticks stopped.
                assertEquals(40, TimeStopManager.stoppedTicks);
            } else {
                // The remaining outcome gives the player both of these effects.
                assertTrue(player.method_6059(class_1294.field_5904) && player.method_6059(class_1294.field_5917));
            }
        }
        assertEquals(4, seen.size());
    }
}
