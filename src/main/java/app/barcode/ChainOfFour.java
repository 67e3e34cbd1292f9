package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class ChainOfFour implements Encoder {

    /**
     * Declared before the static block, so it is created before the chain runs.
     */
    public static final ChainOfFour INSTANCE = new ChainOfFour();

    // Chains builders tagged 1 to 4, each built on the previous one.
    static {
        // Each tag is set before build(), and the next builder derives from that result, so keep
        // this order.
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 10);
        builder4.tag = 4;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder4.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        EncoderContext encoderContext = (EncoderContext) ctx;
        throw null;
    }
}
