/*
 * Holds one shared encoder whose class load builds two tagged entries, the second from the first's
 * result, and passes the last to o_2.J. The encode method hands the value to o_2.G.
 */
package app.immutable;

import androidx.camera.core.impl.o_2;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;

public final class TwoFieldAltEncoder implements encoders.Encoder {
    public static final TwoFieldAltEncoder INSTANCE = new TwoFieldAltEncoder();

    // Builds one property per tag, 1 and 2
    static {
        Builder builder1 = new Builder(11);
        builder1.tag = 1;
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 11);
        builder2.tag = 2;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // The cast throws ClassCastException when the context is not an EncoderContext.
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
