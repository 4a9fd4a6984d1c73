// Stand-in for Minecraft's CommandManager; not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_2170 {
    public final List<String> executed = new ArrayList<>();
    private final MinecraftServer server;

    public class_2170(MinecraftServer server) {
        this.server = server;
    }

    public void method_44252(Object source, String command) {
        executed.add(command);
        // Only the two tick commands act, unlike the game.
        if (command.equals("tick freeze")) server.frozen = true;
        if (command.equals("tick unfreeze")) server.frozen = false;
    }
}
