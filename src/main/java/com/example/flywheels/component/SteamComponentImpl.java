/*
 * Holds one float of steam per player, starting at 0, and stores it in NBT under the key "steam".
 */
package com.example.flywheels.component;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class SteamComponentImpl implements SteamComponent {
    private final class_1657 player;
    private float steam = 0f;

    public SteamComponentImpl(class_1657 player) {
        this.player = player;
    }

    @Override
    public void setSteam(float value) {
        // The field is written before sync, so the synced copy already holds the new value. Values
        // are stored as given, without clamping.
        this.steam = value;
        ModComponents.STEAM.sync(player);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.steam = tag.method_10583("steam");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10548("steam", this.steam);
    }
}
