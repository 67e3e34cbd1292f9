package app.immutable;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Singleton encoder whose static block chains one Builder stage into the next, stage 1 through 6.
 */
public final class SixStagePipelineA implements Encoder {
    /**
     * INSTANCE is assigned before the static block below, since static initializers run in textual
     * order.
     */
    public static final SixStagePipelineA INSTANCE = new SixStagePipelineA();

    static {
        Builder steps = new Builder(11);
        steps.tag = 1;
        // Each stage's built result is wrapped in a one-entry map keyed by ChainLink.class and
        // passed on together with the same 11 the first Builder got.
        Builder steps2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps.build()), 11);
        steps2.tag = 2;
        Builder steps3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps2.build()), 11);
        steps3.tag = 3;
        Builder steps4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps3.build()), 11);
        steps4.tag = 4;
        Builder steps5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps4.build()), 11);
        steps5.tag = 5;
        Builder steps6 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps5.build()), 11);
        steps6.tag = 6;
        // Only the sixth stage's map reaches this final call.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, steps6.build()));
    }

    @Override // app.encoders.Encoder
    public final void encode(Object context, Object frame) {
        o_2.G(context);
        EncoderContext encoderContext = (EncoderContext) frame;
        throw null;
    }
}
