/*
 * Single-method view of a job: isActive reports whether it is still active.
 */
package core;

public interface Job {
    boolean isActive();
}
