package tracking;

/**
 * Iterator over media chunks.
 */
public interface ChunkIterator {
    boolean next();

    long getStartTime();

    long getEndTime();

    void reset();
}
