/*
 * Two event priorities; in ordinal order DEFAULT comes before VERY_LOW.
 */
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW
}
