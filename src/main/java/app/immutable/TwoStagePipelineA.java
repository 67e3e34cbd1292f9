package app.immutable;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Singleton encoder whose static block chains stage 1 into stage 2.
 */
public final class TwoStagePipelineA implements Encoder {
    public static final TwoStagePipelineA INSTANCE = new TwoStagePipelineA();

    static {
        Builder steps = new Builder(11);
        steps.tag = 1;
        // Stage 1's result goes on as a one-entry map keyed by ChainLink.class, with the same 11
        // as the first Builder.
        Builder steps2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, steps.build()), 11);
        steps2.tag = 2;
        // Only stage 2's map reaches this final call.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, steps2.build()));
    }

    @Override // app.encoders.Encoder
    public final void encode(Object context, Object frame) {
        o_2.G(context);
        EncoderContext encoderContext = (EncoderContext) frame;
        throw null;
    }
}
