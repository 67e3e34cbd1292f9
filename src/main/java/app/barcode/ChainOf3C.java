/*
 * Exposes a singleton Encoder and, once at class initialization, builds a three-link Builder chain
 * tagged 1 to 3. Each built value is wrapped in a map keyed by ChainLink.class. Each such map
 * obtains the next Builder through o_2.t, and only the third map reaches o_2.J.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainOf3C implements Encoder {
    public static final ChainOf3C INSTANCE = new ChainOf3C();

    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // Each step hands the previous wrapped value and 10 to o_2.t and tags the returned Builder
        // one higher.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // context must be an EncoderContext, or the cast throws ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
