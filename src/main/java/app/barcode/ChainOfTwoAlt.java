package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class ChainOfTwoAlt implements Encoder {

    public static final ChainOfTwoAlt INSTANCE = new ChainOfTwoAlt();

    // Chains builders tagged 1 to 2, each built on the previous one.
    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // builder1's tag is set before build(), and builder2 derives from that result, so keep this
        // order.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        EncoderContext encoderContext = (EncoderContext) ctx;
        throw null;
    }
}
