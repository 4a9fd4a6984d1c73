/*
 * Gives each test a fresh server, world and player beside the altar through field initializers.
 * The mod is started by FlywheelsExample.start in each test class's @BeforeAll, and start itself
 * runs its work only once. Helpers spawn mobs, list entities near the altar, read the last chat
 * message and tick the world. thaw runs after each test because TimeStopManager keeps its state in
 * static fields that every test shares.
 */
package com.example.flywheels;

import com.example.flywheels.example.FlywheelsExample;
import com.example.flywheels.util.TimeStopManager;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/** Starts the mod as the example does; each test gets a world with a player beside the altar. */
abstract class GameTest {
    /**
     * A plain mob type built here, not through ModEntities, for tests to spawn around the altar.
     */
    static final class_1299<class_1308> MOB = class_1299.class_1300.<class_1308>method_5903(class_1308::new, class_1311.field_17715).method_5905("mob");
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = new class_3218(server);
    final class_3222 player = FlywheelsExample.playerBesideAltar(world);

    @BeforeAll
    static void start() throws Exception {
        FlywheelsExample.start();
    }

    @AfterEach
    void thaw() {
        // The cap is 100 ticks, more than the 40-tick stop the altar test sees.
        for (int i = 0; i < 100 && TimeStopManager.isTimeStopped(); i++) tick(1);
    }

    class_1308 mob(double x, double y, double z) {
        class_1308 mob = MOB.method_5883(world);
        mob.method_24203(x, y, z);
        world.method_8649(mob);
        return mob;
    }

    <T extends class_1297> List<T> all(Class<T> type) {
        // The box is grown by 200 in each direction from the altar block, which covers everything
        // the tests spawn.
        return world.method_8390(type, new class_238(FlywheelsExample.ALTAR).method_1014(200), e -> true);
    }

    String lastMessage() {
        // This needs at least one message: with none, get(-1) throws.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    void tick(int ticks) {
        // Each call to method_18765 is one world tick, so tick(40) runs forty ticks.
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }
}
