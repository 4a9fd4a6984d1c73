/*
 * Turns a use of the sludge bomb item into a thrown CrudeSludgeBombEntity and uses up one bomb.
 */
package com.example.flywheels.item;

import com.example.flywheels.ModEntities;
import com.example.flywheels.entity.CrudeSludgeBombEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class CrudeSludgeBombItem extends class_1792 {
    public CrudeSludgeBombItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The bomb entity is built and added only when field_9236 is false, while the stack change
        // below runs in both cases.
        if (!world.field_9236) {
            // Thrown from the player along their look, as the game's thrown items are.
            CrudeSludgeBombEntity bomb = new CrudeSludgeBombEntity(ModEntities.CRUDE_SLUDGE_BOMB, user, world);
            bomb.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.5F, 1.0F);
            world.method_8649(bomb);
        }
        // With field_7477 set, which the altar test sets to keep offerings, the stack stays whole.
        // Otherwise one bomb is used, as SludgeTest sees 2 become 1.
        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }
        // The result carries the same stack, possibly one smaller, along with the field_9236 flag.
        return class_1271.method_29237(stack, world.field_9236);
    }
}
