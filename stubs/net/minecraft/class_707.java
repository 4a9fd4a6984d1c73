// Stand-in for Minecraft's ParticleFactory; not the real interface.
package net.minecraft;

public interface class_707<T extends class_2394> {
}
