/*
 * Holds an event builder and an int flags value, both final and set once by the constructor.
 */
package events;

import model.EventBuilder;

public final class LogEvent {
    public final EventBuilder event;
    public final int flags;

    public LogEvent(EventBuilder event, int flags) {
        this.event = event;
        this.flags = flags;
    }
}
