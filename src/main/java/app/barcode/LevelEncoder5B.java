/*
 * Singleton Encoder whose static initializer builds five chained builders, tagged 1, 2, 3, 4 and 5
 * in order, and passes the final ChainLink map to o_2.J.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;
import app.adapters.Builder;

public final class LevelEncoder5B implements Encoder {
    public static final LevelEncoder5B INSTANCE = new LevelEncoder5B();

    static {
        Builder builder = new Builder(10);
        builder.tag = 1;
        // o_2.t turns a one-entry ChainLink map of the previous builder's result, plus 10, into
        // the next builder, so later tags depend on earlier ones being built first.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder.build()), 10);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 10);
        builder4.tag = 4;
        Builder builder5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder4.build()), 10);
        builder5.tag = 5;
        // The tag-5 map goes to o_2.J rather than o_2.t, which ends the chain.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
