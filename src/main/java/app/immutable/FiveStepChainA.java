/*
 * Builds a five-step Builder chain once, when the class initializes. Steps are tagged 1 through 5,
 * and build() is called on each one after its tag is set. The last result goes to o_2.J as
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

public final class FiveStepChainA implements Encoder {
    /**
     * Static initializers run in textual order, so this instance is created before the static
     * block below runs.
     */
    public static final FiveStepChainA INSTANCE = new FiveStepChainA();

    static {
        // Each step's builder comes from the previous step's result.
        Builder first = new Builder(11);
        first.tag = 1;
        Builder second = o_2.t(ChannelSetup.singletonMap(ChainLink.class, first.build()), 11);
        second.tag = 2;
        Builder third = o_2.t(ChannelSetup.singletonMap(ChainLink.class, second.build()), 11);
        third.tag = 3;
        Builder fourth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, third.build()), 11);
        fourth.tag = 4;
        Builder fifth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, fourth.build()), 11);
        fifth.tag = 5;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, fifth.build()));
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
