// Stand-in for Minecraft's Entity; not the real class.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public boolean field_5960;
    public final class_5819 field_5974 = new class_5819();
    public int field_6008;
    public final class_2945 field_6011 = new class_2945();
    public boolean field_6037;
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private int fireTicks;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    // Abstract in the game.
    protected void method_5693() {
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    /**
     * Only counts down fire ticks; the game's base tick also handles water, lava and portals.
     */
    public void method_5773() {
        if (fireTicks > 0) fireTicks--;
    }

    /**
     * Writes only custom data; the game first writes position, UUID and other shared fields.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5749(nbt);
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_24203(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + type.height * 0.85;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public float method_17682() {
        return type.height;
    }

    public class_238 method_5829() {
        double r = type.width / 2;
        return new class_238(x - r, y, z - r, x + r, y + type.height, z + r);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_23322(double widthScale) {
        return x + type.width * (2 * field_5974.method_43058() - 1) * widthScale;
    }

    public double method_23325(double widthScale) {
        return z + type.width * (2 * field_5974.method_43058() - 1) * widthScale;
    }

    public double method_23319() {
        return y + type.height * field_5974.method_43058();
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    /**
     * Fire protection armour does not shorten this here, as it does for living entities in the
     * game.
     */
    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    /**
     * Fire immunity is not checked here, unlike the game.
     */
    public boolean method_5809() {
        return fireTicks > 0;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }
}
