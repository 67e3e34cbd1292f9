/*
 * Creates an EventTransport for a name and payload type, given how payloads are encoded and
 * transformed.
 */
package factories;

import runtime.EventTransport;
import transport.PayloadEncoding;
import transport.PayloadTransformer;

public interface EventTransportFactory {
    EventTransport getTransport(String name, Class payloadType, PayloadEncoding encoding, PayloadTransformer transformer);
}
