// Replacement for Cardinal Components API's EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import java.util.function.Function;
import net.minecraft.class_1657;

public class EntityComponentFactoryRegistry {
    /**
     * Ignores strategy, which the library applies at respawn.
     */
    public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<class_1657, ? extends C> factory, RespawnCopyStrategy strategy) {
        key.factory = factory;
    }
}
