/*
 * Holds one shared encoder. A static chain of three tagged builders runs at class load, each made
 * from the previous built result, and the third goes to o_2.J. The encode method passes the value
 * to o_2.G.
 */
package app.immutable;

import androidx.camera.core.impl.o_2;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;

public final class ThreeFieldEncoder implements encoders.Encoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    // Builds one property per tag, 1 to 3
    static {
        Builder builder1 = new Builder(11);
        builder1.tag = 1;
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 11);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 11);
        builder3.tag = 3;
        // Nothing returned by o_2.J is kept by this class.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // The cast throws ClassCastException when the context is not an EncoderContext.
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
