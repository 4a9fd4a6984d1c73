/*
 * Checks ChronoAetherComponentImpl through the CHRONO_AETHER key and SteamComponentImpl directly:
 * clamping, syncing, the next day's limit, and a save and reload. Saved state is read from the
 * key's synced tag, the form last sent by sync.
 */
package com.example.flywheels;

import static org.junit.jupiter.api.Assertions.*;

import com.example.flywheels.component.ChronoAetherComponent;
import com.example.flywheels.component.ChronoAetherComponentImpl;
import com.example.flywheels.component.ModComponents;
import com.example.flywheels.component.SteamComponentImpl;

import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;

class ComponentsTest extends GameTest {
    /**
     * This is taken per test instance, so each test works on the component of its own fresh
     * player.
     */
    final ChronoAetherComponent chrono = ModComponents.CHRONO_AETHER.get(player);

    @Test
    void chronoAetherClampsEachValueAndSyncsEachChange() {
        chrono.addAetherialEnergy(150);
        // 150 added to 0 lands at the cap of 100, and the synced tag already holds it without an
        // explicit sync call.
        assertEquals(100f, ModComponents.CHRONO_AETHER.synced.get(player).method_10583("aetherialEnergy"));
        chrono.setAetherialEnergy(-5);
        assertEquals(0f, chrono.getAetherialEnergy());
        chrono.setMaxChronoSeconds(5);
        // The maximum is held between 15 and 180: 5 becomes 15 and 500 becomes 180.
        assertEquals(15f, chrono.getMaxChronoSeconds());
        chrono.setMaxChronoSeconds(500);
        assertEquals(180f, chrono.getMaxChronoSeconds());
        chrono.setUsedChronoSeconds(-3);
        assertEquals(0f, chrono.getUsedChronoSeconds());
        chrono.addUsedChronoSeconds(200);
        // Used seconds have a floor of 0 but no cap, so 200 stays 200 even though it is above the
        // 180 maximum.
        assertEquals(200f, chrono.getUsedChronoSeconds());
    }

    @Test
    void theNextDaysLimitFollowsTheTimeUsedAndIsAnnounced() {
        // Each pair is the seconds used and the expected next limit, starting from a maximum of
        // 60: 50 used gives 45, 5 gives 75, and 30 keeps 60.
        for (float[] usedAndLimit : new float[][] {{50, 45}, {5, 75}, {30, 60}}) {
            // Resetting to 60 on each pass keeps the cases independent.
            chrono.setMaxChronoSeconds(60);
            chrono.setUsedChronoSeconds(usedAndLimit[0]);
            chrono.calculateNextDayLimit(player);
            assertEquals(usedAndLimit[1], chrono.getMaxChronoSeconds());
            assertEquals(0f, chrono.getUsedChronoSeconds());
            // The announcement's text is the key with the limit as a whole number in brackets, for
            // example hud.flywheelsoffate.chrono_reset[45].
            assertEquals("hud.flywheelsoffate.chrono_reset[" + (int) usedAndLimit[1] + "]", lastMessage());
        }
    }

    @Test
    void bothComponentsSurviveASaveAndLoad() {
        chrono.setAetherialEnergy(42);
        chrono.setMaxChronoSeconds(90);
        chrono.setUsedChronoSeconds(7);
        ChronoAetherComponent loaded = new ChronoAetherComponentImpl(player);
        loaded.readFromNbt(ModComponents.CHRONO_AETHER.synced.get(player));
        assertEquals(42f, loaded.getAetherialEnergy());
        assertEquals(90f, loaded.getMaxChronoSeconds());
        assertEquals(7f, loaded.getUsedChronoSeconds());
        // An empty tag gives a maximum of 60, not the floor of 15, so the default when reading is
        // separate from clamping.
        loaded.readFromNbt(new class_2487());
        assertEquals(60f, loaded.getMaxChronoSeconds());

        ModComponents.STEAM.get(player).setSteam(30);
        SteamComponentImpl steam = new SteamComponentImpl(player);
        // A round trip: setSteam syncs 30, a fresh component reads it, and writing it out gives 30
        // again.
        steam.readFromNbt(ModComponents.STEAM.synced.get(player));
        class_2487 saved = new class_2487();
        steam.writeToNbt(saved);
        assertEquals(30f, saved.method_10583("steam"));
    }
}
