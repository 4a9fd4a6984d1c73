/*
 * Sets up the client side: renderers for the two mod entities, a factory for each mod particle,
 * and a receiver that copies time-stop updates from ModNetworking into TimeStopManager's static
 * fields. FlywheelsExample.start runs this class as the client entrypoint.
 */
package com.example.flywheels.client;

import com.example.flywheels.ModEntities;
import com.example.flywheels.ModParticles;
import com.example.flywheels.client.render.SludgePuddleRenderer;
import com.example.flywheels.network.ModNetworking;
import com.example.flywheels.util.TimeStopManager;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2400;
import net.minecraft.class_687;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class FlywheelsOfFateClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.SLUDGE_PUDDLE, SludgePuddleRenderer::new);
        EntityRendererRegistry.register(ModEntities.CRUDE_SLUDGE_BOMB, class_953::new);

        // These four types must match the particle registry exactly, as SludgeTest checks, and
        // each one uses the same factory.
        for (class_2400 type : new class_2400[] {ModParticles.CHRONO_GLOW, ModParticles.STEAM_VENT, ModParticles.BRASS_SPARK, ModParticles.AETHER_SPARK}) {
            ParticleFactoryRegistry.getInstance().register(type, class_687.class_688::new);
        }

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.TIME_STOP_SYNC, (client, handler, buf, responseSender) -> {
            // Reads in the order ModNetworking writes: a flag, then the caster's UUID only when
            // the flag is true, then the tick count. A false flag gives a null caster.
            UUID caster = buf.readBoolean() ? buf.method_10790() : null;
            int ticks = buf.readInt();
            // The buffer is read at once, and only the two plain values go into the task that runs
            // on the client.
            client.execute(() -> {
                TimeStopManager.casterUuid = caster;
                TimeStopManager.stoppedTicks = ticks;
                // Both counters take the same value, so after each update the current and total
                // tick counts are equal.
                TimeStopManager.totalStoppedTicks = ticks;
            });
        });
    }
}
