/*
 * Exposes a singleton Encoder and, once at class initialization, builds an eight-link Builder
 * chain tagged 1 to 8. Each link's built value is wrapped in a one-entry map keyed by
 * ChainLink.class. That map is used to obtain the next link, and only the final map is handed to
 * o_2.J.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainOf8 implements Encoder {
    /**
     * INSTANCE is assigned before the static block, because static initializers run in text order.
     */
    public static final ChainOf8 INSTANCE = new ChainOf8();

    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // Each step passes the previous link's wrapped value and 10 to o_2.t and tags the returned
        // Builder one higher. For example, builder4 comes from builder3's wrapped value and gets
        // tag 4.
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
        Builder builder7 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder6.build()), 10);
        builder7.tag = 7;
        Builder builder8 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder7.build()), 10);
        builder8.tag = 8;
        // The eighth link's wrapped value is the only one passed to o_2.J; links 1 to 7 reach only
        // o_2.t.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder8.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // context must be an EncoderContext, or the cast throws ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
