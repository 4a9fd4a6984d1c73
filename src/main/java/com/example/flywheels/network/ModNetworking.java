/*
 * Sends the current time-stop state, a caster id or none plus a tick count, to each player in one
 * world; FlywheelsOfFateClient reads the fields in the same order.
 */
package com.example.flywheels.network;

import com.example.flywheels.FlywheelsOfFate;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ModNetworking {
    public static final class_2960 TIME_STOP_SYNC = FlywheelsOfFate.id("time_stop_sync");

    public static void sendTimeStopSync(class_3218 world, UUID caster, int ticks) {
        for (class_3222 player : world.method_18456()) {
            // Each player gets a buffer of their own. With a null caster only the false flag and
            // the ticks are written, for example false then 0.
            class_2540 buf = PacketByteBufs.create();
            buf.writeBoolean(caster != null);
            if (caster != null) {
                buf.method_10797(caster);
            }
            buf.writeInt(ticks);
            ServerPlayNetworking.send(player, TIME_STOP_SYNC, buf);
        }
    }
}
