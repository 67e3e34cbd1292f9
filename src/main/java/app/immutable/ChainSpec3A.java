package app.immutable;

import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Three chained builders, tags 1 to 3. Each build() result is keyed by ChainLink.class and fed to
 * o_2.t for the next builder; only the last reaches o_2.J.
 */
public final class ChainSpec3A implements Encoder {
    public static final ChainSpec3A INSTANCE = new ChainSpec3A();

    @Override
    public final void encode(Object input, Object context) {
        o_2.G(input);
        EncoderContext ctx = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Each tag is set before that builder's build() call.
        app.adapters.Builder builder1 = new app.adapters.Builder(11);
        builder1.tag = 1;
        app.adapters.Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 11);
        builder2.tag = 2;
        app.adapters.Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 11);
        builder3.tag = 3;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build()));
    }
}
