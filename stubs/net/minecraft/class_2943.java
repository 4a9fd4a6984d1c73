// Stand-in for Minecraft's TrackedDataHandlerRegistry; not the real class.
package net.minecraft;

public class class_2943 {
    public static final class_2943 field_13323 = new class_2943();
}
