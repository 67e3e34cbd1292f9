/*
 * Pairs a byte payload with its priority; both fields are final, and the array is stored by
 * reference without a copy.
 */
package transport;

public final class TransportEvent {
    public final byte[] payload;
    public final EventPriority priority;

    public TransportEvent(byte[] payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
