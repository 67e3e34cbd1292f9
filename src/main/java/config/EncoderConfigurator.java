package config;

import encoderconfig.ServiceBinder;

/**
 * Registers the log-event object encoders. The tree holds no encoder for app.immutable.LogEvent,
 * so nothing is bound.
 */
public final class EncoderConfigurator {
    public static final EncoderConfigurator INSTANCE = new EncoderConfigurator();

    public final void configure(ServiceBinder binder) {
    }
}
