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
        // Each index is set before build(), and the next builder derives from that result, so keep
        // this order.
        Builder b1 = new Builder(10);
        b1.tag = 1;
        Builder b2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b1.build()), 10);
        b2.tag = 2;
        Builder b3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b2.build()), 10);
        b3.tag = 3;
        Builder b4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b3.build()), 10);
        b4.tag = 4;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, b4.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        EncoderContext c = (EncoderContext) ctx;
        throw null;
    }
}
