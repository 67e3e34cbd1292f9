/*
 * One class serves as two shared instances: an identity transformer for byte-array payloads, and a
 * component creator that returns a new EventEncoder for each call to create.
 */
package app.barcode;

import components.ComponentCreator;
import components.ComponentLookup;
import events.EventEncoder;
import services.Backend;
import transport.PayloadTransformer;

public final class TransportFactories implements PayloadTransformer, ComponentCreator {
    public static final TransportFactories BYTE_ARRAY_MAPPER = new TransportFactories();
    public static final TransportFactories COMPONENT_FACTORY = new TransportFactories();

    @Override
    public Object apply(Object payload) {
        // Returns the same object it was given; a non-array payload throws ClassCastException, and
        // null passes through.
        return (byte[]) payload;
    }

    @Override
    public Object create(ComponentLookup container) {
        Backend backend = (Backend) container.get(Backend.class);
        // Each call returns a fresh EventEncoder rather than a shared one.
        return new EventEncoder();
    }
}
