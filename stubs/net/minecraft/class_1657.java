// Stand-in for Minecraft's PlayerEntity; not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = new class_1299<>(null, 0.6f, 1.8f);
    public final List<class_2561> messages = new ArrayList<>();
    private final class_1656 abilities = new class_1656();

    protected class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // Ignores overlay, which the game shows on the action bar.
        messages.add(message);
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
