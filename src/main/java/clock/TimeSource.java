/*
 * Supplies the current time as a long; the implementor sets the unit.
 */
package clock;

public interface TimeSource {
    long getTime();
}
