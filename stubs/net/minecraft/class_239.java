// Stand-in for Minecraft's HitResult; not the real class.
package net.minecraft;

public class class_239 {
}
