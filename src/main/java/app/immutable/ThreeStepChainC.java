/*
 * Builds a three-step Builder chain once, when the class initializes. Steps are tagged 1, 2 and 3,
 * and build() is called on each one after its tag is set. The third result goes to o_2.J as
 * ChannelSetup.singletonMap(ChainLink.class, ...). Callers share the single INSTANCE as their
 * Encoder.
 */
package app.immutable;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ThreeStepChainC implements Encoder {
    public static final ThreeStepChainC INSTANCE = new ThreeStepChainC();

    static {
        // Each step's builder comes from the previous step's result.
        Builder first = new Builder(11);
        first.tag = 1;
        Builder second = o_2.t(ChannelSetup.singletonMap(ChainLink.class, first.build()), 11);
        second.tag = 2;
        Builder third = o_2.t(ChannelSetup.singletonMap(ChainLink.class, second.build()), 11);
        third.tag = 3;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, third.build()));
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
