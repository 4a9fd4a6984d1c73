// Replacement for Cardinal Components API's ComponentRegistry.
package dev.onyxstudios.cca.api.v3.component;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        // The type argument is ignored here, while Cardinal Components API keys record the
        // component class.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, i -> new ComponentKey<C>());
    }
}
