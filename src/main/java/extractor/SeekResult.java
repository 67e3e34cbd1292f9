package extractor;

/** Type 0: position found; -1: target before the range; -2: target after it; -3: no timestamp found. */
public final class SeekResult {
    public static final SeekResult UNSET = new SeekResult(-3, -9223372036854775807L, -1L);

    public int type;
    public long timestamp;
    public long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult atPosition(long position) {
        return new SeekResult(0, -9223372036854775807L, position);
    }
}
