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
public final class TwoStagePipelineB implements Encoder {
    public static final TwoStagePipelineB INSTANCE = new TwoStagePipelineB();

    static {
        Builder builder = new Builder(11);
        builder.tag = 1;
        // Stage 1's result goes on as a one-entry map keyed by ChainLink.class, with the same 11
        // as the first Builder.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder.build()), 11);
        builder2.tag = 2;
        // Only stage 2's map reaches this final call.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
