package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Singleton; its chain is built once, at class initialization.
 */
public final class SequenceRegistrar3 implements Encoder {
    public static final SequenceRegistrar3 INSTANCE = new SequenceRegistrar3();

    // Each built step is chained into the next builder.
    static {
        Builder builder1 = new Builder(10);
        // Numbering here starts at 3, not 1. The three steps carry 3, 4 and 5, each set before its
        // build().
        builder1.value = 3;
        Builder builder2 = o_2.t(o_2.B(ChainStep.class, builder1.build()), 10);
        builder2.value = 4;
        Builder builder3 = o_2.t(o_2.B(ChainStep.class, builder2.build()), 10);
        builder3.value = 5;
        o_2.J(o_2.B(ChainStep.class, builder3.build()));
    }

    @Override
    public final void apply(Object opBuilder, Object context) {
        o_2.G(opBuilder);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
