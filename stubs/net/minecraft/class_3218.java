// Stand-in for Minecraft's ServerWorld; not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(false, server);
    }

    /**
     * Returns count and only records the particle; Minecraft sends it to nearby players and
     * returns how many got it.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return count;
    }

    public Iterable<class_1297> method_27909() {
        return entities;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e instanceof class_3222 player) players.add(player);
        }
        return players;
    }

    // While the server's tick is frozen, neither the clock nor the entities move.
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        if (!method_8503().frozen) {
            time++;
            for (class_1297 e : new ArrayList<>(entities)) {
                if (!e.method_31481()) e.method_5773();
            }
            entities.removeIf(class_1297::method_31481);
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
