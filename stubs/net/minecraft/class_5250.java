// Stand-in for Minecraft's MutableText; not the real class.
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    private final String content;
    private final Object[] args;
    public class_124 formatting;

    class_5250(String content, Object... args) {
        this.content = content;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        // Gives the key and args, not Minecraft's translated text.
        return args.length == 0 ? content : content + Arrays.toString(args);
    }
}
