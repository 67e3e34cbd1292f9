package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class ChainOfSeven implements Encoder {

    /**
     * Declared before the static block, so it is created before the chain runs.
     */
    public static final ChainOfSeven INSTANCE = new ChainOfSeven();

    // Chains builders tagged 1 to 7, each built on the previous one.
    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // Each tag is set before build(), and the next builder derives from that result;
        // reordering changes what every later step receives.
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
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder7.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        EncoderContext encoderContext = (EncoderContext) ctx;
        throw null;
    }
}
