// Stand-in for Minecraft's ThrownItemEntity; not the real class.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_24203(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected abstract class_1792 method_16942();

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 v = method_18798();
        method_24203(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18800(v.field_1352, v.field_1351 - 0.03, v.field_1350);
        class_1937 world = method_37908();
        // Hits any non-air block or live entity in the box; Minecraft raycasts and applies drag.
        if (world.method_8320(method_24515()).method_26204() != class_2246.field_10124
                || !world.method_8390(class_1309.class, method_5829(), e -> e != method_24921() && e.method_5805()).isEmpty()) {
            method_7488(new class_239());
        }
    }
}
