/*
 * Handles right-clicks on an altar block that responds only when nine blocks sit beneath it, one
 * level lower at offsets -1 to 1 on x and z, and each is one of eight listed blocks. On the
 * server, the held item chooses the result. An aether core refills the chrono aether component to
 * 100, removes OVERHEATED and calls lightning on nearby living entities. A steam orb or one other
 * listed item refills the steam component to 100. Anything else is a prayer, limited per player by
 * a static map of world times shared by every altar.
 */
package com.example.flywheels.block;

import com.example.flywheels.ModEffects;
import com.example.flywheels.ModItems;
import com.example.flywheels.ModParticles;
import com.example.flywheels.ModSounds;
import com.example.flywheels.component.ChronoAetherComponent;
import com.example.flywheels.component.ModComponents;
import com.example.flywheels.component.SteamComponent;
import com.example.flywheels.util.TimeStopManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class ChronoAltarBlock extends class_2248 {

    public ChronoAltarBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // The altar only works on a 3x3 copper foundation directly beneath it
    private boolean isFoundationValid(class_1937 world, class_2338 altarPos) {
        // The foundation layer is one block below the altar, so the loops test the centre block
        // directly underneath plus the eight around it.
        class_2338 baseCenter = altarPos.method_10074();
        
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2680 state = world.method_8320(baseCenter.method_10069(x, 0, z));
                class_2248 b = state.method_26204();
                
                // A block counts only if it is one of these eight entries; anything else fails the
                // foundation.
                boolean isCopper = b == class_2246.field_27119 ||
                                   b == class_2246.field_27124 ||
                                   b == class_2246.field_33509 ||
                                   b == class_2246.field_27118 ||
                                   b == class_2246.field_27117 ||
                                   b == class_2246.field_27116 ||
                                   b == class_2246.field_27133 ||
                                   b == class_2246.field_27138;
                
                // The first position that does not match ends the scan, so the method returns true
                // only when all nine positions matched.
                if (!isCopper) {
                    return false;
                }
            }
        }
        return true;
    }

    // Last prayer world time per player, used for the prayer cooldown
    private static final Map<UUID, Long> LAST_PRAYER_TIME = new HashMap<>();

    /**
     * Works through three gates in order: the hand, the foundation, then server-side dispatch on
     * the held item; the client runs only the first two and then falls through to the final
     * return.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only field_5808 goes on; any other hand value returns field_5811 and nothing happens.
        if (hand != class_1268.field_5808) return class_1269.field_5811;

        if (!isFoundationValid(world, pos)) {
            // Feedback is sent only on the server side, but both sides return field_5812 so the
            // click counts as handled.
            if (!world.field_9236) {
                player.method_7353(class_2561.method_43470("⚙️ Вівтар Хроноса-Механуса мовчить. Потрібен фундамент 3х3 з мідних блоків під ним!").method_27692(class_124.field_1061), true);
                world.method_8396(null, pos, class_3417.field_14701, class_3419.field_15245, 1.0F, 0.8F);
            }
            return class_1269.field_5812;
        }

        class_1799 held = player.method_5998(hand);
        
        // The pattern binding supplies the class_3218 needed to create entities and send
        // particles; client-side calls skip this whole branch.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            ChronoAetherComponent chronoComp = ModComponents.CHRONO_AETHER.get(player);
            SteamComponent steamComp = ModComponents.STEAM.get(player);

            if (held.method_7909() == ModItems.AETHER_CORE) {
                // A player whose ability flag field_7477 is set keeps the offering; anyone else
                // loses one item from the held stack.
                if (!player.method_31549().field_7477) {
                    held.method_7934(1);
                }
                chronoComp.setAetherialEnergy(100.0f);

                if (player.method_6059(ModEffects.OVERHEATED)) {
                    player.method_6016(ModEffects.OVERHEATED);
                }

                // Strike up to three nearby living entities with lightning
                class_238 area = new class_238(pos).method_1014(10.0);
                // The search box is the altar's block box grown by 10 in every direction; the
                // player and entities for which method_5805 is false are left out.
                List<class_1309> mobs = world.method_8390(class_1309.class, area, e -> e != player && e.method_5805());
                // Math.min caps the strikes at three and also stops at the list size: with five
                // entities the first three in list order are hit, and with none the loop does
                // nothing.
                for (int i = 0; i < Math.min(3, mobs.size()); i++) {
                    class_1309 mob = mobs.get(i);
                    class_1538 lightning = class_1299.field_6112.method_5883(serverWorld);
                    // A null from method_5883 skips that one strike without stopping the others.
                    if (lightning != null) {
                        lightning.method_24203(mob.method_23317(), mob.method_23318(), mob.method_23321());
                        serverWorld.method_8649(lightning);
                    }
                }

                // The particles are centred on the block's x and z and rise 1.2 above its base,
                // with 40 particles spread over a 0.5 by 0.8 by 0.5 area.
                serverWorld.method_14199(ModParticles.CHRONO_GLOW, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, 40, 0.5, 0.8, 0.5, 0.15);
                serverWorld.method_8396(null, pos, ModSounds.VIBRATETIME, class_3419.field_15245, 2.0F, 1.0F);
                
                player.method_7353(class_2561.method_43470("⚡ ХРОНОС-МЕХАНУС ПРИЙНЯВ ЕФІРНЕ ЯДРО! Вашу Ефірну Енергію відновлено до 100%!").method_27692(class_124.field_1076), false);
                return class_1269.field_5812;
            } else if (held.method_7909() == ModItems.STEAM_ORB || held.method_31574(class_1802.field_8713)) {
                // The steam offering follows the same consumption rule as the aether core.
                if (!player.method_31549().field_7477) {
                    held.method_7934(1);
                }
                steamComp.setSteam(100.0f);
                
                serverWorld.method_14199(ModParticles.STEAM_VENT, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 30, 0.4, 0.6, 0.4, 0.1);
                serverWorld.method_8396(null, pos, ModSounds.STEAM_VENT, class_3419.field_15245, 1.2F, 0.8F);
                
                player.method_7353(class_2561.method_43470("⚙️ ХРОНОС-МЕХАНУС БЛАГОСЛОВИВ ВАШІ ПАРОВІ СИСТЕМИ!").method_27692(class_124.field_1075), false);
                return class_1269.field_5812;
            } else {
                // Praying without an offering: 2000-tick cooldown, then a random outcome
                long currentTime = world.method_8510(); 
                // The default of -2000 lets a first prayer through: at world time 0, 0 - (-2000) =
                // 2000, which is not below 2000.
                long lastPrayed = LAST_PRAYER_TIME.getOrDefault(player.method_5667(), -2000L);

                if (currentTime - lastPrayed < 2000L) {
                    // Example: a last prayer at time 1000 and a current time of 1500 give 500
                    // elapsed and 1500 ticks left, and 1500 / 20 shows 75 seconds; integer
                    // division drops any remainder.
                    long remainingTicks = 2000L - (currentTime - lastPrayed);
                    long remainingSeconds = remainingTicks / 20L;
                    player.method_7353(class_2561.method_43470("⚙️ Хронос-Механус відпочиває. Молитися можна лише кожні 2 ігрові години! (" + remainingSeconds + "сек)").method_27692(class_124.field_1054), true);
                    world.method_8396(null, pos, class_3417.field_14701, class_3419.field_15245, 0.8F, 1.2F);
                    return class_1269.field_5812;
                }

                // The time is stored before the roll, so every outcome, the harmful ones included,
                // restarts the cooldown.
                LAST_PRAYER_TIME.put(player.method_5667(), currentTime);

                // Rolls 0, 1 and 2 have their own branches, and any other value lands in the final
                // else.
                int roll = player.method_6051().method_43048(4);
                if (roll == 0) {
                    class_1799 drop = new class_1799(ModItems.BRASS_GEAR, 2);
                    // Two brass gears are dropped at the position given by method_10084 of the
                    // altar's position rather than at the player.
                    method_9577(world, pos.method_10084(), drop);
                    serverWorld.method_8396(null, pos, class_3417.field_14559, class_3419.field_15245, 1.0F, 1.4F);
                    player.method_7353(class_2561.method_43470("⚙️ Вівтар закрутився й видарував латунні шестерні!").method_27692(class_124.field_1065), false);
                } else if (roll == 1) {
                    // OVERHEATED is applied for 100 ticks at amplifier 0, and the push has
                    // strength 1.5 with a direction built from the x and z differences between the
                    // altar and the player.
                    player.method_6092(new class_1293(ModEffects.OVERHEATED, 100, 0));
                    player.method_6005(1.5, pos.method_10263() - player.method_23317(), pos.method_10260() - player.method_23321());

                    serverWorld.method_14199(ModParticles.STEAM_VENT, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 40, 0.5, 0.5, 0.5, 0.2);
                    serverWorld.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.5F, 0.5F);
                    player.method_7353(class_2561.method_43470("⚠️ ГНІВ ХРОНОСА-МЕХАНУСА! Молитва без жертви викликала викид гарячої пари!").method_27692(class_124.field_1061), false);
                } else if (roll == 2) {
                    // Passes the player's UUID and 40 to TimeStopManager, which keeps the
                    // time-stop state.
                    TimeStopManager.startTimeStop(serverWorld, player.method_5667(), 40);
                    serverWorld.method_8396(null, pos, ModSounds.CHRONO_OVERDRIVE, class_3419.field_15245, 1.5F, 1.0F);
                    player.method_7353(class_2561.method_43470("⏱ ВІВТАР СУСПЕНДУВАВ ПЛИН ЧАСУ НАВКОЛО ВАС!").method_27692(class_124.field_1064), false);
                } else {
                    // Both effects last 200 ticks at amplifier 1, which is 10 seconds at the 20
                    // ticks per second that the cooldown message assumes.
                    player.method_6092(new class_1293(class_1294.field_5904, 200, 1));
                    player.method_6092(new class_1293(class_1294.field_5917, 200, 1));
                    
                    serverWorld.method_8396(null, pos, ModSounds.CLOCKWORK_OVERCLOCK, class_3419.field_15245, 1.2F, 1.6F);
                    player.method_7353(class_2561.method_43470("✨ Ви відчули ритм Великої Машини Часу! (+Швидкість, +Поспіх)").method_27692(class_124.field_1060), false);
                }
            }
        }

        // Reached on the client once the foundation is valid, and on the server after any prayer
        // that passed the cooldown.
        return class_1269.field_5812;
    }
}
