package mpeg;

import media.ByteBufferReader;

public final class PtsReader {
    // Reads the 33-bit system clock reference of the pack header at the reader's position
    // without moving it; unset on a short buffer or wrong marker bits.
    public static long readTimestamp(ByteBufferReader reader) {
        if (reader.limit - reader.position < 9) {
            return -9223372036854775807L;
        }
        byte[] d = reader.data;
        int p = reader.position;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) != 4 || (d[p + 4] & 4) != 4
                || (d[p + 5] & 1) != 1 || (d[p + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 3L) << 28 | (d[p + 1] & 255L) << 20
                | ((d[p + 2] & 0xF8L) >> 3) << 15 | (d[p + 2] & 3L) << 13 | (d[p + 3] & 255L) << 5
                | (d[p + 4] & 0xF8L) >> 3;
    }
}
