package mpeg;

import media.ByteArrayReader;

public final class ScrReader {
    // Reads the 33-bit system clock reference of the pack header at the reader's position
    // without moving it; unset on a short buffer or wrong marker bits.
    public static long readTimestamp(ByteArrayReader reader) {
        if (reader.limit - reader.position < 9) {
            return -9223372036854775807L;
        }
        byte[] data = reader.data;
        int offset = reader.position;
        if ((data[offset] & 0xC4) != 0x44 || (data[offset + 2] & 4) != 4 || (data[offset + 4] & 4) != 4
                || (data[offset + 5] & 1) != 1 || (data[offset + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((data[offset] & 0x38L) >> 3) << 30 | (data[offset] & 3L) << 28 | (data[offset + 1] & 255L) << 20
                | ((data[offset + 2] & 0xF8L) >> 3) << 15 | (data[offset + 2] & 3L) << 13 | (data[offset + 3] & 255L) << 5
                | (data[offset + 4] & 0xF8L) >> 3;
    }
}
