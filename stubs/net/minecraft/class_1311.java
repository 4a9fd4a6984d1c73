// Stand-in for Minecraft's SpawnGroup; not the real enum.
package net.minecraft;

public enum class_1311 { field_17715 }
