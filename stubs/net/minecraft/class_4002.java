// Stand-in for Minecraft's SpriteProvider; not the real interface.
package net.minecraft;

public interface class_4002 {
}
