/*
 * Provides one shared encoder instance. Its class initialisation builds a chain of seven tagged
 * entries, each made from a one-entry map of the previous built result, and passes the last map to
 * o_2.J. The encode method passes the value to o_2.G and then casts the context to EncoderContext.
 */
package app.immutable;

import androidx.camera.core.impl.o_2;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;

public final class SevenFieldEncoder implements encoders.Encoder {
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    // Builds one property per tag, 1 to 7
    static {
        // Runs once per class load, after INSTANCE is assigned, because static initializers run in
        // source order.
        Builder builder1 = new Builder(11);
        builder1.tag = 1;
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
        Builder builder7 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder6.build()), 11);
        builder7.tag = 7;
        // Only the seventh builder's result reaches o_2.J, and the earlier ones reach it only
        // through the chain.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
