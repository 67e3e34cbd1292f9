/*
 * Encoder singleton held in INSTANCE. Its static block runs once per class load, after INSTANCE is
 * set, and builds a three-step chain of Builders. Each builder after the first comes from o_2.t,
 * given the previous step's built value and 10.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class SequenceRegistrar3 implements Encoder {
    public static final SequenceRegistrar3 INSTANCE = new SequenceRegistrar3();

    // Each built step is chained into the next builder.
    static {
        Builder builder1 = new Builder(10);
        // Tags here are 3, 4 and 5, unlike the other chains, which start at 1.
        builder1.tag = 3;
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 4;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 5;
        // o_2.J receives only the third step's built value; the first two go only to o_2.t.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
