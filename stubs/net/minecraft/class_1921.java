// Stand-in for Minecraft's RenderLayer; not the real class.
package net.minecraft;

public record class_1921(class_2960 texture) {
    public static class_1921 method_23689(class_2960 texture) {
        return new class_1921(texture);
    }
}
