// Stand-in for Minecraft's SoundEvents; not the real class.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14559 = of("field_14559"), field_14701 = of("field_14701"), field_14833 = of("field_14833"),
            field_15013 = of("field_15013"), field_15081 = of("field_15081"), field_15102 = of("field_15102"),
            field_15236 = of("field_15236"), field_19344 = of("field_19344"), field_21074 = of("field_21074");

    /**
     * Path is the field name, not Minecraft's sound id.
     */
    private static class_3414 of(String name) {
        return class_3414.method_47908(new class_2960("minecraft", name));
    }
}
