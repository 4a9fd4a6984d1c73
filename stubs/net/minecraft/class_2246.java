// Stand-in for Minecraft's Blocks; not the real class.
package net.minecraft;

public class class_2246 {
    /**
     * Unlike the game, all share default settings.
     */
    public static final class_2248 field_10124 = block(), field_27119 = block(), field_27116 = block(), field_27117 = block(),
            field_27118 = block(), field_27124 = block(), field_27133 = block(), field_27138 = block(), field_33509 = block();

    private static class_2248 block() {
        return new class_2248(class_4970.class_2251.method_9637());
    }
}
