package app.immutable;

import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

/**
 * Single builder with tag 1. Its build() result is keyed by ChainLink.class and passed straight to
 * o_2.J.
 */
public final class ChainSpec1A implements Encoder {
    public static final ChainSpec1A INSTANCE = new ChainSpec1A();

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
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder1.build()));
    }
}
