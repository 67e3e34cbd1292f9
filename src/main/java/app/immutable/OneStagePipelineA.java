package app.immutable;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Singleton encoder whose static block builds a single stage.
 */
public final class OneStagePipelineA implements Encoder {
    public static final OneStagePipelineA INSTANCE = new OneStagePipelineA();

    static {
        Builder steps = new Builder(11);
        steps.tag = 1;
        // The one stage's result is passed on as a one-entry map keyed by ChainLink.class.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, steps.build()));
    }

    @Override // app.encoders.Encoder
    public final void encode(Object context, Object frame) {
        o_2.G(context);
        EncoderContext encoderContext = (EncoderContext) frame;
        throw null;
    }
}
