/*
 * Holds a single Encoder INSTANCE whose static initializer chains seven ChainLink-tagged Builders,
 * tags 1 to 7, and passes the final map to o_2.J. encode passes value to o_2.G and casts context
 * to EncoderContext.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class SevenFieldEncoder implements Encoder {
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();
    static {
        // The chain runs in strict order: Builder n is built into a singleton ChainLink map, and
        // o_2.t turns that map into Builder n+1, whose tag is then set to n+1.
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder1.build()), 10);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 10);
        builder3.tag = 3;
        Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 10);
        builder4.tag = 4;
        Builder builder5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder4.build()), 10);
        builder5.tag = 5;
        Builder builder6 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder5.build()), 10);
        builder6.tag = 6;
        Builder builder7 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder6.build()), 10);
        builder7.tag = 7;
        // The result of o_2.J is discarded, so this class keeps no field specs.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder7.build()));
    }
    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // This cast throws ClassCastException when context is not an EncoderContext.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
