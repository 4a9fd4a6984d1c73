// Stand-in for Minecraft's ItemEntity; not the real class.
package net.minecraft;

public class class_1542 extends class_1297 {
    private static final class_1299<class_1542> TYPE = new class_1299<>(null, 0.25f, 0.25f);
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        this.stack = stack;
        // Starts still; the game gives random velocity.
        method_24203(x, y, z);
    }

    public class_1799 method_6983() {
        return stack;
    }
}
