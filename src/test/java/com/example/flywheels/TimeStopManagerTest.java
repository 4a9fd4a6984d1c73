/*
 * Tests TimeStopManager's time stop against the stub game, reading its static fields directly.
 * Starting a stop sets the server's frozen flag and sends a sync packet. A hit on a mob near the
 * caster is refused at first and applied when the stop ends, while a far mob takes damage at once.
 * A later cast with fewer ticks leaves the remaining time alone, and one with more raises it.
 * canMove lets the caster, the caster's projectiles and far mobs move, and holds nearby mobs and
 * their projectiles.
 */
package com.example.flywheels;

import static org.junit.jupiter.api.Assertions.*;

import com.example.flywheels.entity.CrudeSludgeBombEntity;
import com.example.flywheels.network.ModNetworking;
import com.example.flywheels.util.TimeStopManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1308;
import org.junit.jupiter.api.Test;

class TimeStopManagerTest extends GameTest {
    @Test
    void aStopFreezesByWorldTicksAndReplaysHitsOnFrozenMobsAtTheThaw() {
        class_1308 near = mob(5, 64, 5), far = mob(100, 64, 0);
        // The real receiver is kept so it can be wrapped here and put back in the finally block,
        // because RECEIVERS is a static map the other tests also use.
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.RECEIVERS.get(ModNetworking.TIME_STOP_SYNC);
        List<String> client = new ArrayList<>();
        // The client's view is cleared before each packet, so what it holds after is what the packet told it.
        ClientPlayNetworking.RECEIVERS.put(ModNetworking.TIME_STOP_SYNC, (c, handler, buf, sender) -> {
            TimeStopManager.casterUuid = null;
            TimeStopManager.stoppedTicks = TimeStopManager.totalStoppedTicks = -1;
            receiver.receive(c, handler, buf, sender);
            client.add(TimeStopManager.casterUuid + " " + TimeStopManager.stoppedTicks + " " + TimeStopManager.totalStoppedTicks);
        });
        try {
            TimeStopManager.startTimeStop(world, player.method_5667(), 40);
            assertTrue(server.frozen);
            assertFalse(near.method_5643(world.method_48963().method_48794(), 5));
            assertTrue(far.method_5643(world.method_48963().method_48794(), 5));
            tick(39);
            // After 39 of the 40 ticks the near mob still has its full 20 health, so the held hit
            // has not landed yet.
            assertEquals(20f, near.method_6032());
            tick(1);
        } finally {
            ClientPlayNetworking.RECEIVERS.put(ModNetworking.TIME_STOP_SYNC, receiver);
        }
        // The 5-point hit lands on the 40th tick: 20 - 5 = 15.
        assertEquals(15f, near.method_6032());
        assertFalse(server.frozen);
        // Two packets arrive: the start, with the caster and 40 for both counts, and the end,
        // which clears the caster and zeroes both counts.
        assertEquals(List.of(player.method_5667() + " 40 40", "null 0 0"), client);
    }

    @Test
    void aRepeatCastOnlyLengthensTheStop() {
        TimeStopManager.startTimeStop(world, player.method_5667(), 40);
        tick(10);
        TimeStopManager.startTimeStop(world, UUID.randomUUID(), 20);
        // 40 ticks less the 10 already gone leaves 30, and a 20-tick cast does not cut that short.
        assertEquals(30, TimeStopManager.stoppedTicks);
        TimeStopManager.startTimeStop(world, UUID.randomUUID(), 50);
        assertEquals(50, TimeStopManager.stoppedTicks);
        // The total and the caster stay as the first cast set them.
        assertEquals(40, TimeStopManager.totalStoppedTicks);
        assertEquals(player.method_5667(), TimeStopManager.casterUuid);
    }

    @Test
    void theCasterItsProjectilesAndEntitiesOutsideTheRadiusMayMove() {
        class_1308 near = mob(6, 64, 6);
        TimeStopManager.startTimeStop(world, player.method_5667(), 40);
        assertTrue(TimeStopManager.canMove(player));
        assertTrue(TimeStopManager.canMove(new CrudeSludgeBombEntity(ModEntities.CRUDE_SLUDGE_BOMB, player, world)));
        // A projectile owned by a frozen mob is frozen too.
        assertFalse(TimeStopManager.canMove(new CrudeSludgeBombEntity(ModEntities.CRUDE_SLUDGE_BOMB, near, world)));
        assertFalse(TimeStopManager.canMove(near));
        assertTrue(TimeStopManager.canMove(mob(50, 64, 0)));
    }
}
