// Stand-in for Minecraft's ParticleTypes; not the real class.
package net.minecraft;

public class class_2398 {
    /**
     * These types are not registered here, unlike Minecraft, which registers each one.
     */
    public static final class_2400 field_11207 = new class_2400(false), field_11214 = new class_2400(false),
            field_11233 = new class_2400(false), field_11239 = new class_2400(false), field_11240 = new class_2400(false),
            field_17909 = new class_2400(false), field_22247 = new class_2400(false), field_23190 = new class_2400(false);
}
