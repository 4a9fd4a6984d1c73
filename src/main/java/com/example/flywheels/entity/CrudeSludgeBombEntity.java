/*
 * Thrown item projectile shown with ModItems.CRUDE_SLUDGE_BOMB. When it hits anything, the server
 * side plays two sounds, sends two particle bursts, spawns a SludgePuddleEntity at the impact
 * point, and ends by calling method_31472 on the bomb. The client side only runs the inherited hit
 * handling.
 */
package com.example.flywheels.entity;

import com.example.flywheels.ModEntities;
import com.example.flywheels.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3857;

public class CrudeSludgeBombEntity extends class_3857 implements class_3856 {

    /**
     * The owner-less constructor and the one taking the thrower both pass straight through to the
     * superclass.
     */
    public CrudeSludgeBombEntity(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public CrudeSludgeBombEntity(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.CRUDE_SLUDGE_BOMB;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The inherited hit handling runs first, on both sides, before the server-only steps
        // below.
        super.method_7488(hitResult);

        // Gating everything on the non-client side means the puddle is created by the server and
        // not duplicated by a client copy of the bomb.
        if (!this.method_37908().field_9236) {
            class_1937 world = this.method_37908();

            // Play splash / crunch
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), 
                    class_3417.field_15081, class_3419.field_15254, 1.0f, 0.8f);
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), 
                    class_3417.field_21074, class_3419.field_15254, 1.2f, 0.6f);

            // Server-side particle explosion
            if (world instanceof class_3218 serverWorld) {
                // The particle burst needs the server world type. Sounds and the puddle do not
                // depend on this check.
                serverWorld.method_14199(class_2398.field_11233, 
                        this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 35, 0.6, 0.3, 0.6, 0.1);
                // The bursts send 35 and 20 particles, spread 0.6 and 0.5 horizontally and 0.3
                // vertically around a point 0.1 above the bomb.
                serverWorld.method_14199(class_2398.field_22247, 
                        this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 20, 0.5, 0.3, 0.5, 0.05);
            }

            // Spawn Sludge Puddle on landing
            SludgePuddleEntity puddle = new SludgePuddleEntity(ModEntities.SLUDGE_PUDDLE, world);
            // The puddle takes the bomb's exact position with zero yaw and pitch before
            // method_8649 adds it to the world.
            puddle.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0f, 0.0f);
            world.method_8649(puddle);

            // Called last, after the puddle has already copied the bomb's position.
            this.method_31472();
        }
    }
}
