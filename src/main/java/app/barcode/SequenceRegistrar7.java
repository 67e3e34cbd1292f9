/*
 * Encoder singleton held in INSTANCE. Its static block runs once per class load, after INSTANCE is
 * set, since initializers run in textual order, and builds a seven-step chain of Builders. Each
 * builder after the first comes from o_2.t, given the previous step's built value, wrapped by
 * ChannelSetup.singletonMap under ChainLink.class, and 10.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class SequenceRegistrar7 implements Encoder {
    public static final SequenceRegistrar7 INSTANCE = new SequenceRegistrar7();

    // Each built step is chained into the next builder.
    static {
        // Each tag equals the step's position, running 1 through 7, and every step uses the same
        // argument 10.
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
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
        // o_2.J receives only the seventh step's built value; the first six go only to o_2.t.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
