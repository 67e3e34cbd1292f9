package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Singleton whose static block runs once, when the class first initializes, after INSTANCE is
 * assigned.
 */
public final class SequenceRegistrar7 implements Encoder {
    public static final SequenceRegistrar7 INSTANCE = new SequenceRegistrar7();

    // Each built step is chained into the next builder.
    static {
        Builder builder1 = new Builder(10);
        // Each value is set before build(), so the built step carries it. Values run 1 to 7 in
        // chain order.
        builder1.value = 1;
        Builder builder2 = o_2.t(o_2.B(ChainStep.class, builder1.build()), 10);
        builder2.value = 2;
        Builder builder3 = o_2.t(o_2.B(ChainStep.class, builder2.build()), 10);
        builder3.value = 3;
        Builder builder4 = o_2.t(o_2.B(ChainStep.class, builder3.build()), 10);
        builder4.value = 4;
        Builder builder5 = o_2.t(o_2.B(ChainStep.class, builder4.build()), 10);
        builder5.value = 5;
        Builder builder6 = o_2.t(o_2.B(ChainStep.class, builder5.build()), 10);
        builder6.value = 6;
        Builder builder7 = o_2.t(o_2.B(ChainStep.class, builder6.build()), 10);
        builder7.value = 7;
        o_2.J(o_2.B(ChainStep.class, builder7.build()));
    }

    @Override
    public final void apply(Object opBuilder, Object context) {
        o_2.G(opBuilder);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
