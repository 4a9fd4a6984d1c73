// Stand-in for Minecraft's DamageSources; not the real class.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48794() {
        return new class_1282();
    }

    public class_1282 method_48813() {
        return new class_1282();
    }
}
