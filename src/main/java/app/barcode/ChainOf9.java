package app.barcode;

/**
 * Has no instance fields; callers share INSTANCE. The nine-link chain below is built once, when
 * the class initializes.
 */
public final class ChainOf9 implements encoders.Encoder {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ChainOf9 INSTANCE = new ChainOf9();

    static {
        // Each tagged descriptor seeds the next builder; the last one is handed to o_2.J.
        app.adapters.Builder p1 = new app.adapters.Builder(10);
        p1.tag = 1;
        // Each builder is created from the previous link's descriptor, so the links nest in tag
        // order 1 to 9. Moving a line changes that nesting.
        app.adapters.Builder p2 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p1.build()), 10);
        p2.tag = 2;
        app.adapters.Builder p3 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p2.build()), 10);
        p3.tag = 3;
        app.adapters.Builder p4 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p3.build()), 10);
        p4.tag = 4;
        app.adapters.Builder p5 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p4.build()), 10);
        p5.tag = 5;
        app.adapters.Builder p6 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p5.build()), 10);
        p6.tag = 6;
        app.adapters.Builder p7 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p6.build()), 10);
        p7.tag = 7;
        app.adapters.Builder p8 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p7.build()), 10);
        p8.tag = 8;
        app.adapters.Builder p9 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, p8.build()), 10);
        p9.tag = 9;
        androidx.camera.core.impl.o_2.J(ChannelSetup.singletonMap(ChainLink.class, p9.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
