package app.barcode;

/**
 * Has no instance fields; callers share INSTANCE, and the tagged chain below is built once, when
 * the class initializes.
 */
public final class ChainOf4 implements encoding.Encoder {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ChainOf4 INSTANCE = new ChainOf4();

    static {
        // Each tagged descriptor seeds the next builder; the last one is handed to o_2.J.
        app.adapters.TagBuilder p1 = new app.adapters.TagBuilder(10);
        p1.tag = 1;
        app.adapters.TagBuilder p2 = androidx.camera.core.impl.o_2.t(androidx.camera.core.impl.o_2.B(ChainLink.class, p1.build()), 10);
        p2.tag = 2;
        app.adapters.TagBuilder p3 = androidx.camera.core.impl.o_2.t(androidx.camera.core.impl.o_2.B(ChainLink.class, p2.build()), 10);
        p3.tag = 3;
        app.adapters.TagBuilder p4 = androidx.camera.core.impl.o_2.t(androidx.camera.core.impl.o_2.B(ChainLink.class, p3.build()), 10);
        p4.tag = 4;
        androidx.camera.core.impl.o_2.J(androidx.camera.core.impl.o_2.B(ChainLink.class, p4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoding.Context2 encoderContext = (encoding.Context2) context;
        throw null;
    }
}
