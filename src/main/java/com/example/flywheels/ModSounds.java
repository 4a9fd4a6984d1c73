/*
 * Registers four sound events, each built from the same id it is registered under.
 */
package com.example.flywheels;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 VIBRATETIME = register("vibratetime");
    public static final class_3414 STEAM_VENT = register("steam_vent");
    public static final class_3414 CHRONO_OVERDRIVE = register("chrono_overdrive");
    public static final class_3414 CLOCKWORK_OVERCLOCK = register("clockwork_overclock");

    private static class_3414 register(String name) {
        // One id serves as both the registry key and the event's own id, so each sound's name is
        // written only once.
        class_2960 id = FlywheelsOfFate.id(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * The body is empty: a call loads the class and registers all four sounds.
     */
    public static void init() {
    }
}
