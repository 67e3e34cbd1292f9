package app.immutable;

import app.adapters.Builder;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import app.encoders.Context2;
import app.encoders.Encoder;

/**
 * Singleton encoder whose static block builds a single stage.
 */
public final class OneStagePipelineA implements Encoder {
    public static final OneStagePipelineA INSTANCE = new OneStagePipelineA();

    static {
        Builder steps = new Builder(11);
        steps.stage = 1;
        // The one stage's result is passed on as a one-entry map keyed by BuildStep.class.
        o_2.J(ChannelSetup.singletonMap(BuildStep.class, steps.build()));
    }

    @Override // app.encoders.Encoder
    public final void handle(Object context, Object frame) {
        o_2.G(context);
        Context2 encoderContext = (Context2) frame;
        throw null;
    }
}
