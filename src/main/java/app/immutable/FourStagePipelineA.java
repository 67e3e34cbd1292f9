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
        Builder steps = new Builder(11);
        steps.tag = 1;
        // Each stage's built result is wrapped in a one-entry map keyed by ChainLink.class and
        // passed on with the same 11 as the first Builder.
        Builder steps2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps.build()), 11);
        steps2.tag = 2;
        Builder steps3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps2.build()), 11);
        steps3.tag = 3;
        Builder steps4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps3.build()), 11);
        steps4.tag = 4;
        // Only stage 4's map reaches this final call.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, steps4.build()));
    }

    @Override // app.encoders.Encoder
    public final void encode(Object context, Object frame) {
        o_2.G(context);
        EncoderContext encoderContext = (EncoderContext) frame;
        throw null;
    }
}
