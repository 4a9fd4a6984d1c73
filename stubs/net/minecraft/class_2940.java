// Stand-in for Minecraft's TrackedData; not the real class.
package net.minecraft;

public class class_2940<T> {
}
