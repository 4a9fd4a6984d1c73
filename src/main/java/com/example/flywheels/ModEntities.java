/*
 * Registers the mod's two entity types, the sludge puddle and the thrown sludge bomb, through one
 * helper that builds each type and files it under the mod's id.
 */
package com.example.flywheels;

import com.example.flywheels.entity.CrudeSludgeBombEntity;
import com.example.flywheels.entity.SludgePuddleEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ModEntities {
    // As wide as the renderer's 3x3 quad, and low.
    public static final class_1299<SludgePuddleEntity> SLUDGE_PUDDLE = register("sludge_puddle",
            class_1299.class_1300.<SludgePuddleEntity>method_5903(SludgePuddleEntity::new, class_1311.field_17715).method_17687(3.0f, 0.1f));
    /**
     * The thrown bomb gets a small 0.25 by 0.25 box.
     */
    public static final class_1299<CrudeSludgeBombEntity> CRUDE_SLUDGE_BOMB = register("crude_sludge_bomb",
            class_1299.class_1300.<CrudeSludgeBombEntity>method_5903(CrudeSludgeBombEntity::new, class_1311.field_17715).method_17687(0.25f, 0.25f));

    /**
     * The type is built with name, the same string that becomes the path of its registry id, so
     * the two always match.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, FlywheelsOfFate.id(name), builder.method_5905(name));
    }

    /**
     * The body is empty: a call only loads the class so that both fields register.
     */
    public static void init() {
    }
}
