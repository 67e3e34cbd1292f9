/*
 * Encoder singleton held in INSTANCE. Its static block runs once per class load, after INSTANCE is
 * set, since initializers run in textual order, and builds a two-step chain of Builders tagged 1
 * and 2.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class SequenceRegistrar2C implements Encoder {
    public static final SequenceRegistrar2C INSTANCE = new SequenceRegistrar2C();

    // Each built step is chained into the next builder.
    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // o_2.t receives the first step's built value, wrapped under ChainLink.class, together
        // with 10, and returns the second builder.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
