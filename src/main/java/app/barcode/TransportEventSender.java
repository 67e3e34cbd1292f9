/*
 * Sends EventRequests through one of two transports, chosen by the config's mode. The constructor
 * initializes TransportHost with the context and gets a factory for the default destination. It
 * always creates the default transport and creates a JSON transport only when the supported
 * encodings include JSON. send picks the transport, converts the request with toEvent and hands
 * the event to that transport.
 */
package app.barcode;

import android.content.Context;

import backends.Destinations;
import components.LazyValue;
import factories.EventTransportFactory;
import providers.TransportProvider;
import requests.EventRequest;
import runtime.EventTransport;
import runtime.TransportHost;
import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;

public final class TransportEventSender implements EventSink {
    /**
     * Created in every case, and used for every mode other than 0.
     */
    public final LazyValue defaultTransport;
    public final TransportConfig config;
    /**
     * Left null when JSON encoding is not supported; send checks for this in mode 0.
     */
    public LazyValue jsonTransport;

    public TransportEventSender(Context context, TransportConfig config) {
        this.config = config;
        final Destinations destination = Destinations.DEFAULT;

        TransportHost.initialize(context);
        final EventTransportFactory factory = TransportHost.getInstance().newFactory(destination);
        // The JSON transport is set up only if the encodings include one named "json".
        if (Destinations.SUPPORTED.contains(new PayloadEncoding("json"))) {
            this.jsonTransport = new LazyValue(new TransportProvider(2, factory));
        }
        this.defaultTransport = new LazyValue(new TransportProvider(3, factory));
    }

    public static TransportEvent toEvent(TransportConfig config, EventRequest request) {
        int format = request.format;
        // The payload bytes depend on config.mode, so the same request can produce different bytes
        // in different modes.
        final byte[] bytes = request.getPayload(config.mode);
        // Example: format 0 gives VERY_LOW priority, while format 1 or any other value gives
        // DEFAULT.
        switch (format) {
            case 0:
                return new TransportEvent(bytes, EventPriority.VERY_LOW);
            default:
                return new TransportEvent(bytes, EventPriority.DEFAULT);
        }
    }

    @Override
    public final void send(EventRequest event) {
        LazyValue transport = null;
        TransportConfig config = this.config;
        // Mode 0 sends only through the JSON transport and drops the event without it.
        if (config.mode == 0) {
            if ((transport = this.jsonTransport) == null) {
                return;
            }
        } else {
            transport = this.defaultTransport;
        }
        ((EventTransport) transport.get()).send(toEvent(config, event));
    }
}
