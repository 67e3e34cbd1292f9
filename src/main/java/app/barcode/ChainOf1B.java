/*
 * Exposes a singleton Encoder whose class initialization builds one Builder tagged 1, wraps the
 * built value in a one-entry map keyed by ChainLink.class and passes the map to o_2.J.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainOf1B implements Encoder {
    /**
     * INSTANCE is set before the static block runs, because static initializers run in text order.
     */
    public static final ChainOf1B INSTANCE = new ChainOf1B();

    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // context must be an EncoderContext, or this cast throws ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
