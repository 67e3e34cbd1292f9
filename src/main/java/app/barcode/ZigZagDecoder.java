/*
 * Reverses zigzag encoding for int and long, so inputs 0, 1, 2, 3 and 4 give 0, -1, 1, -2 and 2.
 */
package app.barcode;

public abstract class ZigZagDecoder {
    public static int decodeInt(int value) {
        return (-(value & 1)) ^ (value >>> 1);
    }

    public static long decodeLong(long value) {
        return (-(1 & value)) ^ (value >>> 1);
    }
}
