package tracking;

/**
 * Iterator over media chunks.
 */
public interface Tracker {
    boolean next();

    long getStartTime();

    long getEndTime();

    void reset();
}
