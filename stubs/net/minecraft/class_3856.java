// Stand-in for Minecraft's FlyingItemEntity; not the real interface.
package net.minecraft;

public interface class_3856 {
}
