/*
 * Keeps a shared encoder INSTANCE and, once at class initialization and after INSTANCE is
 * assigned, builds nine ChainLink descriptors tagged 1 to 9. Each descriptor, wrapped by
 * singletonMap under ChainLink.class, is passed with 10 to o_2.t to get the next builder, and only
 * the tag 9 descriptor goes to o_2.J.
 */
package app.barcode;

public final class ChainOf9 implements encoders.Encoder {
    public static final ChainOf9 INSTANCE = new ChainOf9();

    static {
        // Each tagged descriptor seeds the next builder; the last one is handed to o_2.J.
        app.adapters.Builder builder1 = new app.adapters.Builder(10);
        builder1.tag = 1;
        // builder1.tag has to be set before this build, since the tag 1 descriptor is what o_2.t
        // receives; every later step repeats the same set-tag-then-build order.
        app.adapters.Builder builder2 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        app.adapters.Builder builder3 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        app.adapters.Builder builder4 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 10);
        builder4.tag = 4;
        app.adapters.Builder builder5 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder4.build()), 10);
        builder5.tag = 5;
        app.adapters.Builder builder6 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder5.build()), 10);
        builder6.tag = 6;
        app.adapters.Builder builder7 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder6.build()), 10);
        builder7.tag = 7;
        app.adapters.Builder builder8 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder7.build()), 10);
        builder8.tag = 8;
        app.adapters.Builder builder9 = androidx.camera.core.impl.o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder8.build()), 10);
        builder9.tag = 9;
        // builder9 is the only builder whose descriptor is never handed to o_2.t; removing a step
        // or swapping tags changes which descriptor reaches this call.
        androidx.camera.core.impl.o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder9.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
