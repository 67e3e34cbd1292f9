/*
 * Singleton Encoder whose static initializer builds a builder tagged 1, derives a second builder
 * tagged 2 from it, and passes the final ChainLink map to o_2.J.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;
import app.adapters.Builder;

public final class LevelEncoder2B implements Encoder {
    public static final LevelEncoder2B INSTANCE = new LevelEncoder2B();

    static {
        Builder builder = new Builder(10);
        builder.tag = 1;
        // o_2.t receives the first builder's result in a one-entry map keyed by ChainLink, plus
        // 10, and returns the next builder.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder.build()), 10);
        builder2.tag = 2;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
