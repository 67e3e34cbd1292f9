package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.Encoder;
import encoders.EncoderContext;

public final class TwoStageChainB implements Encoder {
    public static final TwoStageChainB INSTANCE = new TwoStageChainB();

    static {
        Builder builder = new Builder(10);
        // The tag is set on each new builder before build(); here only 1 and 2.
        builder.tag = 1;
        builder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder.build()), 10);
        builder.tag = 2;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // A context that is not an EncoderContext fails here with ClassCastException; null passes the cast.
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException
        throw null;
    }
}
