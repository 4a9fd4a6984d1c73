// Stand-in for Minecraft's PacketByteBuf; not the real class.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public class class_2540 {
    /**
     * Fixed at 256 bytes: writing past that throws, whereas Minecraft's Netty-backed buffer grows.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;

    public class_2540 writeBoolean(boolean value) {
        bytes.put((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return bytes.get(readIndex++) != 0;
    }

    public class_2540 writeInt(int value) {
        bytes.putInt(value);
        return this;
    }

    public int readInt() {
        readIndex += 4;
        return bytes.getInt(readIndex - 4);
    }

    public class_2540 method_10797(UUID uuid) {
        bytes.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        readIndex += 16;
        return new UUID(bytes.getLong(readIndex - 16), bytes.getLong(readIndex - 8));
    }
}
