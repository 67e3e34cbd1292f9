/*
 * Builds one Builder with tag 1 when the class initializes and passes
 * ChannelSetup.singletonMap(ChainLink.class, first.build()) to o_2.J. Callers share the single
 * INSTANCE as their Encoder.
 */
package app.immutable;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import encoders.Encoder;
import encoders.EncoderContext;

public final class OneStepChain implements Encoder {
    public static final OneStepChain INSTANCE = new OneStepChain();

    static {
        Builder first = new Builder(11);
        first.tag = 1;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, first.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // A non-null context that is not an EncoderContext throws ClassCastException here, after
        // o_2.G(value) has already run; a null context passes the cast.
        EncoderContext ctx = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
