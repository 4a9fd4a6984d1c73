/*
 * A 10 second area hazard with two states, plain or ignited, held in the IGNITED tracked flag so
 * both sides read it through isIgnited. Each tick it ages and ends itself at MAX_AGE. Clients
 * spawn ambient particles, while the server collects living entities inside a slightly grown box.
 * It applies two short effects and cancels their upward motion when plain, or burns and hurts them
 * when ignited. A plain puddle ignites itself once any entity inside reports method_5809 true, and
 * age and flag are saved and restored through the NBT methods.
 */
package com.example.flywheels.entity;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SludgePuddleEntity extends class_1297 {
    /**
     * Registered in field_6011 rather than kept as a plain field; method_5693 starts it at false.
     */
    private static final class_2940<Boolean> IGNITED = class_2945.method_12791(SludgePuddleEntity.class, class_2943.field_13323);
    private int ageTicks = 0;
    /**
     * Checked right after the increment, so effects run on ticks 1 through 199 and the puddle ends
     * on tick 200 before any effect.
     */
    private static final int MAX_AGE = 200; // 10 seconds

    public SludgePuddleEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(IGNITED, false);
    }

    public boolean isIgnited() {
        return this.field_6011.method_12789(IGNITED);
    }

    public void ignite() {
        // The guard makes ignite idempotent: sound and flame bursts happen at most once, however
        // often it is called.
        if (!this.isIgnited()) {
            this.field_6011.method_12778(IGNITED, true);
            // The flag is set on whichever side calls ignite, but the sound and bursts come only
            // from the server.
            if (!this.method_37908().field_9236) {
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), 
                        class_3417.field_15013, class_3419.field_15245, 1.2f, 0.8f);

                if (this.method_37908() instanceof class_3218 serverWorld) {
                    // 35 flame particles spread 1.2 horizontally, then 10 more of a second kind,
                    // both 0.2 above the puddle.
                    serverWorld.method_14199(class_2398.field_11240, 
                            this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 35, 1.2, 0.2, 1.2, 0.1);
                    serverWorld.method_14199(class_2398.field_11239, 
                            this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 10, 1.0, 0.2, 1.0, 0.0);
                }
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        ageTicks++;

        if (ageTicks >= MAX_AGE) {
            this.method_31472();
            return;
        }

        class_1937 world = this.method_37908();
        // Growing the bounds by 0.2 horizontally and 0.5 vertically catches entities standing on
        // or just beside the puddle.
        class_238 puddleArea = this.method_5829().method_1009(0.2, 0.5, 0.2);

        if (world.field_9236) {
            // Particles
            if (this.isIgnited()) {
                // Ignited puddles emit on about half of client ticks, plain ones on about a third;
                // (rand - 0.5) * 2.8 places particles up to 1.4 blocks from the centre, inside the
                // 1.5 half-width the renderer draws.
                if (this.field_5974.method_43048(2) == 0) {
                    double rx = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 2.8;
                    double ry = this.method_23318() + 0.1;
                    double rz = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 2.8;
                    world.method_8406(class_2398.field_11240, rx, ry, rz, 0.0, 0.03, 0.0);
                }
            } else {
                if (this.field_5974.method_43048(3) == 0) {
                    double rx = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 2.8;
                    double ry = this.method_23318() + 0.05;
                    double rz = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 2.8;
                    world.method_8406(class_2398.field_11233, rx, ry, rz, 0.0, 0.0, 0.0);
                }
            }
        } else {
            // Server-side effects
            List<class_1309> entities = world.method_8390(class_1309.class, puddleArea, class_1309::method_5805);
            // The list is filtered by method_5805 and gathered once, then reused by both loops
            // below.
            boolean isIgnited = this.isIgnited();

            for (class_1309 entity : entities) {
                if (isIgnited) {
                    entity.method_5639(8);
                    // Damage only on every fifth tick: at 20 ticks per second that is 4 hits of
                    // 4.0, 16 damage per second, while method_5639(8) is called every tick.
                    if (this.ageTicks % 5 == 0) {
                        entity.method_5643(world.method_48963().method_48794(), 4.0f);
                    }
                } else {
                    // Both effects last 20 ticks and are reapplied every tick inside, so they
                    // lapse about a second after the entity leaves.
                    entity.method_6092(new class_1293(class_1294.field_5909, 20, 2, false, false, true));
                    entity.method_6092(new class_1293(class_1294.field_5913, 20, 128, false, false, false));

                    class_243 velocity = entity.method_18798();
                    // Only positive vertical velocity is cleared, so horizontal motion and falling
                    // are kept but the entity cannot rise while inside.
                    if (velocity.field_1351 > 0.0D) {
                        entity.method_18800(velocity.field_1352, 0.0D, velocity.field_1350);
                        entity.field_6037 = true;
                    }
                }
            }

            // Ignition is checked after the effects loop, so ignited behaviour starts on the next
            // tick; break stops at the first entity found with method_5809 true, as one is enough.
            if (!isIgnited) {
                for (class_1309 entity : entities) {
                    if (entity.method_5809()) {
                        this.ignite();
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // Restoring ageTicks lets a reloaded puddle keep its remaining lifetime instead of
        // restarting the 200 tick count.
        this.ageTicks = nbt.method_10550("AgeTicks");
        this.field_6011.method_12778(IGNITED, nbt.method_10577("Ignited"));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("AgeTicks", this.ageTicks);
        nbt.method_10556("Ignited", this.isIgnited());
    }
}
