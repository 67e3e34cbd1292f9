/*
 * Shared configurator that registers the LogEvent and EventWrapper classes with their singleton
 * encoders on whatever EncoderBinder it is given, such as JsonEncoderBuilder, where a later bind
 * for the same class replaces the earlier one.
 */
package config;

import app.immutable.EventWrapper;
import app.immutable.EventWrapperEncoder;
import app.immutable.LogEvent;
import app.immutable.LogEventEncoder;
import encoderconfig.EncoderBinder;

/**
 * Registers the log-event object encoders.
 */
public final class EncoderConfigurator {
    public static final EncoderConfigurator INSTANCE = new EncoderConfigurator();

    public final void configure(EncoderBinder binder) {
        binder.bind(LogEvent.class, LogEventEncoder.INSTANCE);
        binder.bind(EventWrapper.class, EventWrapperEncoder.INSTANCE);
    }
}
