package app.immutable;

import encoderconfig.EncoderBinder;
import encoders.Encoder;
import java.util.HashMap;

/**
 * Binder that keeps each type in objectEncoders, never in both objectEncoders and valueEncoders.
 */
public final class BinaryEncoderBuilder implements EncoderBinder {
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

    @Override
    public final EncoderBinder bind(Class type, Encoder encoder) {
        // Binding the same type again replaces the earlier encoder.
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        // Returns itself so bind calls can be chained.
        return this;
    }
}
