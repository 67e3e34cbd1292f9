package app.metadata;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public ByteBuffer buffer;
    public int start;
    public int vtableOffset;
    public int vtableLength;
}
