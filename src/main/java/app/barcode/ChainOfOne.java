package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class ChainOfOne implements Encoder {

    public static final ChainOfOne INSTANCE = new ChainOfOne();

    // A single builder tagged 1.
    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder1.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        // A ctx that is neither null nor an EncoderContext makes this cast throw ClassCastException.
        EncoderContext encoderContext = (EncoderContext) ctx;
        throw null;
    }
}
