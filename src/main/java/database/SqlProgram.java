package database;

/**
 * A compiled query program whose arguments are bound by 1-based index.
 */
public interface SqlProgram {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    /** Value first, index second. */
    void bindLong(long value, int index);

    void bindString(int index, String value);
}
