// Stand-in for Minecraft's OverlayTexture; not the real class.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
