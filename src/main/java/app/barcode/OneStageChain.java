package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.Encoder;
import encoders.EncoderContext;

public final class OneStageChain implements Encoder {
    public static final OneStageChain INSTANCE = new OneStageChain();

    static {
        Builder builder = new Builder(10);
        // Only stage 1 is built, so no follow-on builder is made.
        builder.tag = 1;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // A non-EncoderContext context fails here with ClassCastException; null passes the cast.
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException
        throw null;
    }
}
