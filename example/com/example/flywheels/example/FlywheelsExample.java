/*
 * Starts the mod from the entrypoints listed in fabric.mod.json and plays it in a world built in
 * memory, both from main and from the tests through GameTest. main calls start before it builds
 * the world, and GameTest does the same in its @BeforeAll. playerBesideAltar builds the scene
 * around ALTAR, and useAltar presses the altar for a player. main chains these steps: it offers an
 * aether core, then throws a sludge bomb and ticks the world until the bomb's puddle appears.
 */
package com.example.flywheels.example;

import com.example.flywheels.ModBlocks;
import com.example.flywheels.ModItems;
import com.example.flywheels.component.ModComponents;
import com.example.flywheels.entity.SludgePuddleEntity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Does the game's part, no more: starts the mod as Fabric Loader would, and plays it in a stand-in world. */
public class FlywheelsExample {
    /**
     * The foundation is the nine blocks one level below this position, and both GameTest.all and
     * main's puddle search measure their boxes from this block.
     */
    public static final class_2338 ALTAR = new class_2338(0, 64, 0);
    /**
     * started is read and written only inside the synchronized start, so concurrent callers get a
     * single run.
     */
    private static boolean started;

    /** Runs the entrypoints that fabric.mod.json names, once. */
    public static synchronized void start() throws Exception {
        // started is set before the resource is read, so if any later step throws, further calls
        // return at once and nothing is tried again.
        if (started) return;
        started = true;
        String json;
        try (InputStream in = FlywheelsExample.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // In this loop order the main initializer, which registers the mod's content, runs before
        // the component and client entrypoints.
        for (String key : new String[] {"main", "cardinal-components", "client"}) {
            // The pattern takes the first quoted string in the key's array: from "main": ["a.B",
            // "c.D"] it captures a.B, and c.D is never run. An entrypoint written as an object
            // instead of a string does not match.
            Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
            // If a key is missing, start stops here with IllegalStateException, after the keys
            // before it have already run.
            if (!m.find()) throw new IllegalStateException("fabric.mod.json names no " + key + " entrypoint");
            // The named class is loaded and built through its no-argument constructor, and any
            // reflection failure propagates out of start.
            Object entrypoint = Class.forName(m.group(1)).getDeclaredConstructor().newInstance();
            // The three checks are independent, so a class that implements more than one of these
            // interfaces gets each hook called, in this order.
            if (entrypoint instanceof ModInitializer main) main.onInitialize();
            if (entrypoint instanceof EntityComponentInitializer components) components.registerEntityComponentFactories(new EntityComponentFactoryRegistry());
            if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
        }
    }

    /** A Chrono Altar on a 3x3 copper foundation, and a player beside it, looking down. */
    public static class_3222 playerBesideAltar(class_3218 world) {
        // Offsets -1 to 1 on x and z, one level below ALTAR, give nine blocks.
        // ChronoAltarBlockTest replaces the block at offset (1, -1, 1) to make the altar refuse.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                world.method_8501(ALTAR.method_10069(x, -1, z), class_2246.field_27119.method_9564());
            }
        }
        world.method_8501(ALTAR, ModBlocks.CHRONO_ALTAR.method_9564());
        class_3222 player = new class_3222(world);
        // x 1.5 puts the player beside the altar at x 0, and the steam outcome in
        // ChronoAltarBlockTest checks that the player is pushed toward larger x.
        player.method_5808(1.5, 64, 0.5, -90, 90);
        world.method_8649(player);
        return player;
    }

    /**
     * Calls the altar block's method_9534 directly with the altar's current state, the main hand
     * and null as the last argument, whatever the player holds. The silent-altar test compares the
     * result this returns.
     */
    public static class_1269 useAltar(class_3222 player) {
        class_3218 world = (class_3218) player.method_37908();
        return ModBlocks.CHRONO_ALTAR.method_9534(world.method_8320(ALTAR), world, ALTAR, player, class_1268.field_5808, null);
    }

    public static void main(String[] args) throws Exception {
        start();
        class_3218 world = new class_3218(new MinecraftServer());
        class_3222 player = playerBesideAltar(world);

        // One aether core in the hand; the altar tests expect this offering to bring aetherial
        // energy to 100.
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.AETHER_CORE, 1));
        useAltar(player);
        player.messages.forEach(message -> System.out.println("The player is told: " + message.getString()));
        System.out.println("Aetherial energy: " + ModComponents.CHRONO_AETHER.get(player).getAetherialEnergy());

        player.method_6122(class_1268.field_5808, new class_1799(ModItems.CRUDE_SLUDGE_BOMB, 1));
        ModItems.CRUDE_SLUDGE_BOMB.method_7836(world, player, class_1268.field_5808);
        // Each pass runs one world tick, and the loop ends once a puddle exists within 8 blocks of
        // ALTAR. SludgeTest finds the bomb gone and one puddle in place after 3 ticks.
        while (world.method_8390(SludgePuddleEntity.class, new class_238(ALTAR).method_1014(8), e -> true).isEmpty()) {
            world.method_18765(() -> true);
        }
        System.out.println("The world holds:");
        // Prints each entity that method_27909 yields, by simple class name and three coordinates
        // to two decimals.
        for (class_1297 entity : world.method_27909()) {
            System.out.printf("  %s at %.2f %.2f %.2f%n", entity.getClass().getSimpleName(), entity.method_23317(), entity.method_23318(), entity.method_23321());
        }
    }
}
