/*
 * A player's steam level, set from outside and synced.
 */
package com.example.flywheels.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

public interface SteamComponent extends AutoSyncedComponent {
    void setSteam(float value);
}
