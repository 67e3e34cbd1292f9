/*
 * Exposes a single encoder instance, and loading the class builds six tagged entries in sequence.
 * Each entry's built result is wrapped under ChainLink.class to seed the next via o_2.t, and the
 * sixth goes to o_2.J. The encode method hands the value to o_2.G and casts the context.
 */
package app.immutable;

import androidx.camera.core.impl.o_2;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;

public final class SixFieldEncoder implements encoders.Encoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    // Builds one property per tag, 1 to 6
    static {
        Builder builder1 = new Builder(11);
        builder1.tag = 1;
        // The tag is always assigned before build is called, so each builder is tagged before its
        // result is taken and wrapped for the next o_2.t call with 11.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 11);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 11);
        builder3.tag = 3;
        Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 11);
        builder4.tag = 4;
        Builder builder5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder4.build()), 11);
        builder5.tag = 5;
        Builder builder6 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder5.build()), 11);
        builder6.tag = 6;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
