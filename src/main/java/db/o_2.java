package db;

/**
 * Mutable object reference.
 */
public final class o_2 {
    public Object X;
}
