// Replacement for Cardinal Components API's ComponentKey.
package dev.onyxstudios.cca.api.v3.component;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

/**
 * Keeps the NBT per provider; the library instead sends it to clients.
 */
public class ComponentKey<C extends Component> {
    public Function<class_1657, ? extends C> factory;
    private final Map<Object, C> components = new IdentityHashMap<>();
    public final Map<Object, class_2487> synced = new IdentityHashMap<>();

    public C get(Object provider) {
        return components.computeIfAbsent(provider, p -> factory.apply((class_1657) p));
    }

    public void sync(Object provider) {
        class_2487 packet = new class_2487();
        get(provider).writeToNbt(packet);
        synced.put(provider, packet);
    }
}
