package app.barcode;

/**
 * Has no instance fields; callers share INSTANCE. The static block builds a two-link chain, tags 1
 * and 2, once at class initialization.
 */
public final class ChainOf2E implements encoders.Encoder {
    public static final ChainOf2E INSTANCE = new ChainOf2E();

    static {
        // Each tagged descriptor seeds the next builder; the last one is handed to o_2.J.
        app.adapters.Builder builder1 = new app.adapters.Builder(10);
        builder1.tag = 1;
        // builder2 is created from the tag 1 descriptor, so tag 1 must be built first.
        app.adapters.Builder builder2 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        androidx.camera.core.impl.o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
