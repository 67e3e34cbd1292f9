/*
 * Reads big-endian unsigned values from a byte array while tracking a read position and a limit,
 * both set by reset.
 */
package media;

/** Parsable byte array: data is read between position and limit. */
public final class ByteArrayReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public final void reset(int length) {
        // Allocates a fresh zero-filled array of exactly length bytes and makes all of it readable
        // from position 0.
        reset(length, new byte[length]);
    }

    public final void reset(int length, byte[] data) {
        this.data = data;
        this.position = 0;
        this.limit = length;
    }

    public final void skip(int count) {
        // Neither skip nor setPosition checks bounds: position may pass limit, and a later read
        // past the array end throws ArrayIndexOutOfBoundsException.
        this.position += count;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int readUnsignedByte() {
        // Masking with 255 turns a signed byte such as -1 into 255.
        return this.data[this.position++] & 255;
    }

    public final int readUnsignedShort() {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234 = 4660; Java evaluates the left read first.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
