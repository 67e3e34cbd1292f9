package app.immutable;

import encoderconfig.ServiceBinder;
import encoders.Encoder;
import java.util.HashMap;

/**
 * Binder that keeps each interface in bindings, never in both bindings and overrides.
 */
public final class ServiceRegistry implements ServiceBinder {
    public final HashMap bindings = new HashMap<>();
    public final HashMap overrides = new HashMap<>();
    public final ProtoDescriptor defaultProvider = ProtoDescriptor.INSTANCE;

    @Override
    public final ServiceBinder bind(Class iface, Encoder impl) {
        // Binding the same interface again replaces the earlier encoder.
        bindings.put(iface, impl);
        overrides.remove(iface);
        // Returns itself so bind calls can be chained.
        return this;
    }
}
