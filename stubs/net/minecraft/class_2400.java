// Stand-in for Minecraft's DefaultParticleType; not the real class.
package net.minecraft;

public class class_2400 implements class_2394 {
    public class_2400(boolean alwaysShow) {
    }
}
