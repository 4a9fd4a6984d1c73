// Stand-in for Minecraft's ProjectileEntity; not the real class.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    protected void method_7488(class_239 hitResult) {
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // Drops divergence and shooter motion, both of which the game adds.
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        method_18800(-Math.sin(w) * Math.cos(p) * speed, -Math.sin(Math.toRadians(pitch + roll)) * speed, Math.cos(w) * Math.cos(p) * speed);
    }
}
