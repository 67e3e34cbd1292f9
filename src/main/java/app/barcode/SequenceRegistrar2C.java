package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Singleton; its chain is built once, at class initialization.
 */
public final class SequenceRegistrar2C implements Encoder {
    public static final SequenceRegistrar2C INSTANCE = new SequenceRegistrar2C();

    // Each built step is chained into the next builder.
    static {
        Builder builder1 = new Builder(10);
        // Two chained steps, numbered 1 and 2. Each value is set before that builder's build()
        // call.
        builder1.value = 1;
        Builder builder2 = o_2.t(o_2.B(ChainStep.class, builder1.build()), 10);
        builder2.value = 2;
        o_2.J(o_2.B(ChainStep.class, builder2.build()));
    }

    @Override
    public final void apply(Object opBuilder, Object context) {
        o_2.G(opBuilder);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
