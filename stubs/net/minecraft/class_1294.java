// Stand-in for Minecraft's StatusEffects; not the real class.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = new class_1291(null, 0), field_5917 = new class_1291(null, 0),
            field_5909 = new class_1291(null, 0), field_5913 = new class_1291(null, 0);
}
