/*
 * Exposes a singleton Encoder and, once at class initialization, builds a six-link Builder chain
 * tagged 1 to 6. Each link's built value is wrapped in a one-entry map keyed by ChainLink.class,
 * which is used to obtain the next link, and the last map goes to o_2.J.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainOf6 implements Encoder {
    /**
     * INSTANCE is assigned before the static block, because static initializers run in text order.
     */
    public static final ChainOf6 INSTANCE = new ChainOf6();

    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // Each step passes the previous link's wrapped value and 10 to o_2.t, then tags the
        // returned Builder one higher, so link k carries tag k.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 10);
        builder4.tag = 4;
        Builder builder5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder4.build()), 10);
        builder5.tag = 5;
        Builder builder6 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder5.build()), 10);
        builder6.tag = 6;
        // Only the sixth link's wrapped value reaches o_2.J.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // context must be an EncoderContext, or the cast throws ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
