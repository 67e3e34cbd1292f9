/*
 * Builds a six-stage chain once, when the class loads. Stage n's Builder gets tag n and is built,
 * and its result feeds o_2.t to make the Builder for stage n+1. The sixth result goes to o_2.J
 * instead. The class only creates the shared INSTANCE, and encode passes value to o_2.G before it
 * casts context.
 */
package app.immutable;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

public final class SixStagePipelineA implements Encoder {
    /**
     * Created before the static block runs, because static initializers run in textual order.
     */
    public static final SixStagePipelineA INSTANCE = new SixStagePipelineA();

    static {
        Builder builder = new Builder(11);
        // Tags count up from 1 in build order, so each tag equals its stage's place.
        builder.tag = 1;
        // Each stage's built result is wrapped in a one-entry map keyed by ChainLink.class and
        // passed on together with the same 11 the first Builder got.
        Builder builder2 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder.build()), 11);
        builder2.tag = 2;
        Builder builder3 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder2.build()), 11);
        builder3.tag = 3;
        Builder builder4 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder3.build()), 11);
        builder4.tag = 4;
        Builder builder5 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder4.build()), 11);
        builder5.tag = 5;
        Builder builder6 = o_2.t(ChannelSetup.singletonMap(ChainLink.class, builder5.build()), 11);
        builder6.tag = 6;
        // Only the sixth stage's map goes to o_2.J, while the earlier five each go to o_2.t.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // Throws ClassCastException for any context that is not an EncoderContext, after o_2.G has
        // already received value.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
