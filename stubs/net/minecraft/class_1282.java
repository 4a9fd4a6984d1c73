// Stand-in for Minecraft's DamageSource; not the real class.
package net.minecraft;

public class class_1282 {
}
