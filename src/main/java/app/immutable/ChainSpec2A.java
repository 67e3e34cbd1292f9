package app.immutable;

import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Two chained builders, tags 1 and 2. The first build() result, keyed by ChainLink.class, goes
 * through o_2.t; only the second reaches o_2.J.
 */
public final class ChainSpec2A implements Encoder {
    public static final ChainSpec2A INSTANCE = new ChainSpec2A();

    @Override
    public final void encode(Object input, Object context) {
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
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }
}
