package app.barcode;

/**
 * Has no instance fields; callers share INSTANCE, and the tagged chain below is built once, when
 * the class initializes.
 */
public final class ChainOf4 implements encoders.Encoder {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ChainOf4 INSTANCE = new ChainOf4();

    static {
        // Each tagged descriptor seeds the next builder; the last one is handed to o_2.J.
        app.adapters.Builder p1 = new app.adapters.Builder(10);
        p1.tag = 1;
        app.adapters.Builder p2 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p1.build()), 10);
        p2.tag = 2;
        app.adapters.Builder p3 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p2.build()), 10);
        p3.tag = 3;
        app.adapters.Builder p4 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p3.build()), 10);
        p4.tag = 4;
        androidx.camera.core.impl.o_2.J(ChannelSetup.singletonMap(ChainLink.class, p4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
