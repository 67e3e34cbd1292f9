/*
 * Collects the encoder setup for JSON output: per-class object and value encoders, a fallback
 * encoder, and an ignoreNulls flag.
 */
package encoders;

import app.immutable.FallbackEncoder;
import encoderconfig.EncoderBinder;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON encoder builder: object encoders, value encoders, fallback encoder, ignore nulls.
 */
public final class JsonEncoderBuilder implements EncoderBinder {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Encoder fallbackEncoder = FallbackEncoder.INSTANCE;
    public boolean ignoreNulls;

    @Override
    public final EncoderBinder bind(Class type, Encoder encoder) {
        objectEncoders.put(type, encoder);
        // Removing any value encoder for the same type means the newest binding made through bind
        // wins; bind returns this so calls can be chained.
        valueEncoders.remove(type);
        return this;
    }
}
