/*
 * Exposes a singleton Encoder and, once at class initialization, builds a two-link Builder chain,
 * as ChainOf2A does. Link 1's built value, wrapped in a map keyed by ChainLink.class, yields link
 * 2 through o_2.t, and link 2's wrapped value goes to o_2.J.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainOf2B implements Encoder {
    public static final ChainOf2B INSTANCE = new ChainOf2B();

    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // The Builder returned by o_2.t for the first wrapped value and 10 becomes the second
        // link, tagged 2.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // context must be an EncoderContext, or the cast throws ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
