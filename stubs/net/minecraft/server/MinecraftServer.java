// Stand-in for Minecraft's MinecraftServer; not the real class.
package net.minecraft.server;

import net.minecraft.class_2170;

public class MinecraftServer {
    public boolean frozen;
    private final class_2170 commandManager = new class_2170(this);

    public class_2170 method_3734() {
        return commandManager;
    }

    public Object method_3739() {
        return this;
    }
}
