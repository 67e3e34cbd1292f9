package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class ChainOfTwo implements Encoder {

    public static final ChainOfTwo INSTANCE = new ChainOfTwo();

    // Chains builders tagged 1 to 2, each built on the previous one.
    static {
        Builder b1 = new Builder(10);
        b1.tag = 1;
        // b1's index is set before build(), and b2 derives from that result, so keep this order.
        Builder b2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, b1.build()), 10);
        b2.tag = 2;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, b2.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        EncoderContext c = (EncoderContext) ctx;
        throw null;
    }
}
