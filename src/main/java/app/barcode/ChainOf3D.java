/*
 * Keeps a shared encoder INSTANCE whose static block runs once, after INSTANCE is set. It builds
 * three ChainLink descriptors tagged 1 to 3 and passes only the last one to o_2.J, keyed by
 * ChainLink.class.
 */
package app.barcode;

public final class ChainOf3D implements encoders.Encoder {
    public static final ChainOf3D INSTANCE = new ChainOf3D();

    static {
        // Each tagged descriptor seeds the next builder; the last one is handed to o_2.J.
        app.adapters.Builder builder1 = new app.adapters.Builder(10);
        builder1.tag = 1;
        // builder1.tag must be set before this build, because the tag 1 descriptor is what o_2.t
        // receives here.
        app.adapters.Builder builder2 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        app.adapters.Builder builder3 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        androidx.camera.core.impl.o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
