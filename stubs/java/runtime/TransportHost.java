// Stand-in for the event transport runtime: there is no upload backend here, so each transport keeps what it is sent.
package runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import backends.Destinations;
import factories.EventTransportFactory;
import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.TransportEvent;

public final class TransportHost implements EventTransportFactory {
    private static volatile TransportHost instance;

    /**
     * The context is ignored here; the real runtime builds its components from it.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportHost.class) {
                if (instance == null) {
                    instance = new TransportHost();
                }
            }
        }
    }

    public static TransportHost getInstance() {
        TransportHost host = instance;
        if (host == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return host;
    }

    /**
     * The destination is ignored and this host is returned, unlike the real runtime's
     * destination-bound factory.
     */
    public final EventTransportFactory newFactory(Destinations destination) {
        return this;
    }

    @Override
    public final EventTransport getTransport(String name, Class payloadType, PayloadEncoding encoding, PayloadTransformer transformer) {
        return new Transport(encoding, transformer);
    }

    public static final class Transport implements EventTransport {
        public final PayloadEncoding encoding;
        public final PayloadTransformer transformer;
        public final List sent = new ArrayList();

        Transport(PayloadEncoding encoding, PayloadTransformer transformer) {
            this.encoding = encoding;
            this.transformer = transformer;
        }

        @Override
        public final void send(TransportEvent event) {
            transformer.apply(event.payload);
            synchronized (sent) {
                sent.add(event);
            }
        }
    }
}
