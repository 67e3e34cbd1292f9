/*
 * Accepts transport events to send; send gives nothing back to the caller.
 */
package runtime;

import transport.TransportEvent;

public interface EventTransport {
    void send(TransportEvent event);
}
