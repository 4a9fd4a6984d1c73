/*
 * Registers the Chrono Altar block and, under the same id, an item that places it. The static
 * block runs after the field initializer, so CHRONO_ALTAR is already set when the item wraps it.
 */
package com.example.flywheels;

import com.example.flywheels.block.ChronoAltarBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 CHRONO_ALTAR = class_2378.method_10230(class_7923.field_41175, FlywheelsOfFate.id("chrono_altar"),
            new ChronoAltarBlock(class_4970.class_2251.method_9637()));

    static {
        class_2378.method_10230(class_7923.field_41178, FlywheelsOfFate.id("chrono_altar"), new class_1747(CHRONO_ALTAR, new class_1792.class_1793()));
    }

    /**
     * The body is empty: calling it only loads the class, which runs both registrations.
     */
    public static void init() {
    }
}
