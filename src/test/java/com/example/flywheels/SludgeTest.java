/*
 * Follows the sludge bomb from throw to puddle and checks the puddle: its effects on a mob inside
 * it, ignition by a burning mob, and a 200-tick life that survives a save and load. It also checks
 * the client renderer and the factories that FlywheelsOfFateClient registers.
 */
package com.example.flywheels;

import static org.junit.jupiter.api.Assertions.*;

import com.example.flywheels.entity.CrudeSludgeBombEntity;
import com.example.flywheels.entity.SludgePuddleEntity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_953;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class SludgeTest extends GameTest {
    /**
     * Spawns a puddle at 10, 64, 10, well away from the altar and the player, for tests that place
     * a mob in it directly.
     */
    SludgePuddleEntity puddle() {
        SludgePuddleEntity puddle = new SludgePuddleEntity(ModEntities.SLUDGE_PUDDLE, world);
        puddle.method_24203(10, 64, 10);
        world.method_8649(puddle);
        return puddle;
    }

    @Test
    void aThrownBombLandsAndLeavesAPuddleThatSlowsAMobInIt() {
        // The mob stands 1 block along x from the player. The puddle is 3 wide, so it reaches the
        // mob when the bomb lands at the player's feet.
        class_1308 mob = mob(2.5, 64, 0.5);
        class_1799 bombs = new class_1799(ModItems.CRUDE_SLUDGE_BOMB, 2);
        player.method_6122(class_1268.field_5808, bombs);
        ModItems.CRUDE_SLUDGE_BOMB.method_7836(world, player, class_1268.field_5808);
        // Two bombs are in hand and one is left, so a throw uses one.
        assertEquals(1, bombs.method_7947());
        tick(3);
        // Within 3 ticks the bomb is gone and exactly one puddle is left.
        assertTrue(all(CrudeSludgeBombEntity.class).isEmpty());
        assertEquals(1, all(SludgePuddleEntity.class).size());
        assertTrue(mob.method_6059(class_1294.field_5909));
    }

    @Test
    void thePuddleSlowsAndPinsAMobStandingInIt() {
        puddle();
        class_1308 mob = mob(10, 64, 10);
        mob.method_18800(0.2, 0.4, 0);
        tick(1);
        assertTrue(mob.method_6059(class_1294.field_5909) && mob.method_6059(class_1294.field_5913));
        // The horizontal speed of 0.2 is kept and the vertical 0.4 goes to 0: the puddle holds the
        // mob down without stopping it sideways.
        assertEquals(0.2, mob.method_18798().field_1352);
        assertEquals(0, mob.method_18798().field_1351);
    }

    @Test
    void aBurningMobIgnitesThePuddleWhichBurnsUntilItExpires() {
        SludgePuddleEntity puddle = puddle();
        class_1308 mob = mob(10, 64, 10);
        // Setting the mob on fire is what lights the puddle on the next tick.
        mob.method_5639(1);
        tick(1);
        assertTrue(puddle.isIgnited());
        tick(4);
        // After 5 ticks in the burning puddle, the mob has lost 4 of its 20 health.
        assertEquals(16f, mob.method_6032());
        tick(194);
        // 1 + 4 + 194 = 199 ticks, and the puddle still stands; the 200th tick ends it.
        assertFalse(puddle.method_31481());
        tick(1);
        assertTrue(puddle.method_31481());
    }

    @Test
    void anIgnitedPuddleKeepsItsStateAndAgeThroughASaveAndLoad() {
        SludgePuddleEntity puddle = puddle();
        puddle.ignite();
        tick(150);
        class_2487 nbt = puddle.method_5647(new class_2487());
        // The first puddle is discarded so that only the loaded one ticks.
        puddle.method_31472();
        SludgePuddleEntity loaded = new SludgePuddleEntity(ModEntities.SLUDGE_PUDDLE, world);
        loaded.method_5651(nbt);
        world.method_8649(loaded);
        assertTrue(loaded.isIgnited());
        // 150 ticks before saving plus 50 after makes 200, so the puddle's age comes back with the
        // load and its life does not start over.
        tick(49);
        assertFalse(loaded.method_31481());
        tick(1);
        assertTrue(loaded.method_31481());
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePuddleRendererDrawsAFlatThreeByThreeQuadWithThePuddleTexture() {
        SludgePuddleEntity puddle = new SludgePuddleEntity(ModEntities.SLUDGE_PUDDLE, new class_1937(true, null));
        // The renderer comes from the factory that the client entrypoint registered, not from one
        // built by hand.
        class_897<SludgePuddleEntity> renderer = ((class_5617<SludgePuddleEntity>) EntityRendererRegistry.FACTORIES.get(ModEntities.SLUDGE_PUDDLE)).create(new class_5617.class_5618());
        class_4587 matrices = new class_4587();
        class_4588 consumer = new class_4588();
        List<class_1921> layers = new ArrayList<>();
        // Each layer the renderer asks for is recorded, and every request gets the same consumer,
        // whose vertices are checked below.
        renderer.method_3936(puddle, 0, 0, matrices, layer -> {
            layers.add(layer);
            return consumer;
        }, 0);
        class_2960 texture = renderer.method_3931(puddle);
        // Exactly one layer is requested, built from the renderer's own texture.
        assertEquals(List.of(class_1921.method_23689(texture)), layers);
        // The path is relative to the working directory, so this test expects to run from the
        // project root.
        assertTrue(Files.exists(Path.of("src/main/resources/assets", texture.namespace(), texture.path())));
        Set<String> corners = new HashSet<>();
        // Every corner is 1.5 from the center on x and z and 0.003 up, which makes a flat 3 by 3
        // quad just above the ground. Component 10 must be 0xF000F0 on each vertex.
        for (float[] v : consumer.vertices) {
            assertEquals(1.5f, Math.abs(v[0]), 1e-5);
            assertEquals(0.003f, v[1], 1e-5);
            assertEquals(1.5f, Math.abs(v[2]), 1e-5);
            assertEquals(0xF000F0, (int) v[10]);
            corners.add(Math.signum(v[0]) + " " + Math.signum(v[2]) + " " + v[7] + " " + v[8]);
        }
        // Four distinct combinations of signs and components 7 and 8 mean four different corners.
        assertEquals(4, corners.size());
        // The matrix stack's current matrix is back to the identity, so rendering leaves the stack
        // as it found it.
        assertEquals(new Matrix4f(), matrices.method_23760().method_23761());
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(ModEntities.CRUDE_SLUDGE_BOMB).create(null));
        // The client's particle factories cover exactly the registered particle types, none more
        // and none less.
        assertEquals(Set.copyOf(class_7923.field_41180.entries.values()), ParticleFactoryRegistry.getInstance().factories.keySet());
    }
}
