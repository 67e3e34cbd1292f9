/*
 * Destination that accepts events one EventRequest at a time.
 */
package app.barcode;

import requests.EventRequest;

public interface EventSink {
    void send(EventRequest event);
}
