package app.immutable;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Singleton encoder whose static block chains stages 1 to 4 in order.
 */
public final class FourStagePipelineA implements Encoder {
    public static final FourStagePipelineA INSTANCE = new FourStagePipelineA();

    static {
        Builder builder = new Builder(11);
        builder.tag = 1;
        // Each stage's built result is wrapped in a one-entry map keyed by ChainLink.class and
        // passed on with the same 11 as the first Builder.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder.build()), 11);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 11);
        builder3.tag = 3;
        Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 11);
        builder4.tag = 4;
        // Only stage 4's map reaches this final call.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
