/*
 * Builds a byte-array event transport named "events" from the given factory, choosing the payload
 * encoding by variant.
 */
package providers;

import app.barcode.TransportFactories;
import factories.EventTransportFactory;
import transport.PayloadEncoding;

/* Variants 2 and 4 give the JSON transport, 3 and 5 the proto one. */
public final class TransportProvider {
    public final int variant;
    public final EventTransportFactory factory;

    public TransportProvider(int variant, EventTransportFactory factory) {
        this.variant = variant;
        this.factory = factory;
    }

    public final Object get() {
        switch (this.variant) {
            case 2:
            case 4:
                // Each call makes a new PayloadEncoding, which compares equal to any other with
                // the same name.
                return factory.getTransport("events", byte[].class, new PayloadEncoding("json"), TransportFactories.BYTE_ARRAY_MAPPER);
            // Any variant other than 2 or 4, not just 3 and 5, falls through to the proto
            // encoding.
            default:
                return factory.getTransport("events", byte[].class, new PayloadEncoding("proto"), TransportFactories.BYTE_ARRAY_MAPPER);
        }
    }
}
