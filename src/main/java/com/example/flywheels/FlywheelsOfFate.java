package com.example.flywheels;

import com.example.flywheels.util.TimeStopManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;

public class FlywheelsOfFate implements ModInitializer {
    public static final String MOD_ID = "flywheelsoffate";

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Each holder registers its entries when it is first loaded.
        ModEffects.init();
        ModParticles.init();
        ModSounds.init();
        ModBlocks.init();
        ModItems.init();
        ModEntities.init();

        ServerTickEvents.END_WORLD_TICK.register(TimeStopManager::tick);
        // A hit on a frozen entity waits in the queue until the stop ends; replayed hits pass.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (!TimeStopManager.isApplyingPendingDamages() && !TimeStopManager.canMove(entity)) {
                TimeStopManager.queueDamage(entity, source, amount);
                return false;
            }
            return true;
        });
    }
}
