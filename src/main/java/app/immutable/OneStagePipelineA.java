/*
 * Builds a one-stage chain when the class loads. A Builder given 11 is tagged 1, and its built
 * result goes to o_2.J. encode passes value to o_2.G and then casts context to EncoderContext.
 */
package app.immutable;

import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;

public final class OneStagePipelineA implements Encoder {
    /**
     * Runs before the static block, because static initializers run in textual order.
     */
    public static final OneStagePipelineA INSTANCE = new OneStagePipelineA();

    static {
        Builder builder = new Builder(11);
        builder.tag = 1;
        // The one stage's result is passed on as a one-entry map keyed by ChainLink.class.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
