package app.immutable;

import encoders.Encoder;
import encoders.EncodingException;

/**
 * The default fallback encoder: a value with no registered encoder cannot be encoded.
 */
public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
