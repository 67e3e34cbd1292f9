package app.buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/* Big-endian reader over a font file. */
public final class BufferReader {
    public final ByteBuffer buffer;

    public BufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public final void skip(int count) {
        this.buffer.position(this.buffer.position() + count);
    }

    public final long readUnsignedInt() {
        return this.buffer.getInt() & 0xFFFFFFFFL;
    }
}
