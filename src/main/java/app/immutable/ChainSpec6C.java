package app.immutable;

import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Six chained builders, tags 1 to 6. Each build() result is keyed by ChainLink.class and fed to
 * o_2.t for the next builder; only the last reaches o_2.J.
 */
public final class ChainSpec6C implements Encoder {
    public static final ChainSpec6C INSTANCE = new ChainSpec6C();

    @Override
    public final void encode(Object input, Object context) {
        // o_2.G and the cast run before the throw, so a non-null context that is not an EncoderContext
        // fails with ClassCastException instead.
        o_2.G(input);
        EncoderContext ctx = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        app.adapters.Builder builder1 = new app.adapters.Builder(11);
        builder1.tag = 1;
        app.adapters.Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 11);
        builder2.tag = 2;
        app.adapters.Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 11);
        builder3.tag = 3;
        app.adapters.Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 11);
        builder4.tag = 4;
        app.adapters.Builder builder5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder4.build()), 11);
        builder5.tag = 5;
        app.adapters.Builder builder6 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder5.build()), 11);
        builder6.tag = 6;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder6.build()));
    }
}
