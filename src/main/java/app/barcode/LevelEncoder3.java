/*
 * Singleton Encoder whose static initializer chains three builders, tagged 1, 2 and 3 in that
 * order, and passes the last ChainLink map to o_2.J.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;
import app.adapters.Builder;

public final class LevelEncoder3 implements Encoder {
    public static final LevelEncoder3 INSTANCE = new LevelEncoder3();

    static {
        Builder builder = new Builder(10);
        builder.tag = 1;
        // Every builder after the first comes from o_2.t applied to a one-entry map, keyed by
        // ChainLink, holding the previous builder's result. Each tag is therefore set only after
        // the earlier builder is built.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder.build()), 10);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
