/*
 * Holds a single Encoder INSTANCE whose static initializer chains three ChainLink-tagged Builders,
 * tags 1 to 3, and passes the last map to o_2.J.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class ThreeFieldEncoder implements Encoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();
    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        // o_2.t makes the next Builder from the previous Builder's built map, and that Builder's
        // tag is assigned afterwards.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        // The value o_2.J returns is not stored.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build()));
    }
    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
