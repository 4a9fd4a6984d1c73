// Stand-in for Minecraft's BlockHitResult; not the real class.
package net.minecraft;

public class class_3965 extends class_239 {
}
