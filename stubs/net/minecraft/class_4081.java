// Stand-in for Minecraft's StatusEffectCategory; not the real enum.
package net.minecraft;

public enum class_4081 { field_18272 }
