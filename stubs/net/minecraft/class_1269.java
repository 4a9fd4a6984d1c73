// Stand-in for Minecraft's ActionResult; not the real enum.
package net.minecraft;

public enum class_1269 { field_5811, field_5812 }
