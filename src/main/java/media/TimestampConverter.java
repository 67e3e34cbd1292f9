package media;

/** Turns a 90 kHz stream timestamp into microseconds. */
public interface TimestampConverter {
    long adjust(long timestamp);
}
