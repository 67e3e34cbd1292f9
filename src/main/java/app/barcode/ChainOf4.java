/*
 * Keeps a shared encoder INSTANCE whose static block runs once, after INSTANCE is assigned. It
 * builds four ChainLink descriptors tagged 1 to 4, and each one goes through singletonMap and then
 * to o_2.t with 10 to create the next builder.
 */
package app.barcode;

public final class ChainOf4 implements encoders.Encoder {
    public static final ChainOf4 INSTANCE = new ChainOf4();

    static {
        // Each tagged descriptor seeds the next builder; the last one is handed to o_2.J.
        app.adapters.Builder builder1 = new app.adapters.Builder(10);
        builder1.tag = 1;
        app.adapters.Builder builder2 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        app.adapters.Builder builder3 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        app.adapters.Builder builder4 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 10);
        builder4.tag = 4;
        // Only the tag 4 descriptor reaches o_2.J; the first three serve only as inputs to o_2.t,
        // so dropping or reordering a step changes what arrives here.
        androidx.camera.core.impl.o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
