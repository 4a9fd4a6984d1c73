/*
 * Registers the mod's four items in field order: three plain ones and the throwable sludge bomb.
 * ModBlocks registers the altar's own item into the same registry.
 */
package com.example.flywheels;

import com.example.flywheels.item.CrudeSludgeBombItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 AETHER_CORE = register("aether_core", new class_1792(new class_1792.class_1793()));
    public static final class_1792 STEAM_ORB = register("steam_orb", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BRASS_GEAR = register("brass_gear", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CRUDE_SLUDGE_BOMB = register("crude_sludge_bomb", new CrudeSludgeBombItem(new class_1792.class_1793()));

    /**
     * Files the item under the mod's id with the given path and returns the same item, so each
     * field holds what was registered.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, FlywheelsOfFate.id(name), item);
    }

    /**
     * The body is empty: calling it loads the class and runs the four registrations.
     */
    public static void init() {
    }
}
