// Stand-in for Minecraft's LivingEntity; not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    public int field_6235;
    private float health = 20.0f;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        if (field_6235 > 0) field_6235--;
        for (class_1293 instance : new ArrayList<>(effects.values())) {
            class_1291 effect = instance.method_5579();
            if (effect.method_5552(instance.duration, instance.method_5578())) {
                effect.method_5572(this, instance.method_5578());
            }
            if (--instance.duration <= 0) effects.remove(effect, instance);
        }
    }

    public boolean method_5643(class_1282 source, float amount) {
        // Every hit is refused while field_6008 is above 10; the game instead lets a harder hit
        // through for the difference and also applies armour.
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount) || field_6008 > 10) {
            return false;
        }
        health -= amount;
        field_6008 = 20;
        field_6235 = 10;
        return true;
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public boolean method_6092(class_1293 instance) {
        effects.put(instance.method_5579(), instance);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    // As in the game, the push goes against the given direction.
    public void method_6005(double strength, double x, double z) {
        double length = Math.max(1.0E-4, Math.sqrt(x * x + z * z));
        class_243 v = method_18798();
        // Vertical speed is kept; the game raises it on the ground and scales strength by
        // knockback resistance.
        method_18800(v.field_1352 / 2 - x / length * strength, v.field_1351, v.field_1350 / 2 - z / length * strength);
    }
}
