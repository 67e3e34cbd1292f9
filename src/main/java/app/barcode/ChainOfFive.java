package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class ChainOfFive implements Encoder {

    /**
     * Created before the static block runs, since static initializers run in source order.
     */
    public static final ChainOfFive INSTANCE = new ChainOfFive();

    // Chains builders tagged 1 to 5, each built on the previous one.
    static {
        Builder b1 = new Builder(10);
        b1.tag = 1;
        // Each index is set before build(), and the next builder derives from that result.
        Builder b2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b1.build()), 10);
        b2.tag = 2;
        Builder b3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b2.build()), 10);
        b3.tag = 3;
        Builder b4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b3.build()), 10);
        b4.tag = 4;
        Builder b5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b4.build()), 10);
        b5.tag = 5;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, b5.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        EncoderContext c = (EncoderContext) ctx;
        throw null;
    }
}
