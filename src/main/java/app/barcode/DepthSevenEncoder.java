/*
 * Exposes a shared Encoder in INSTANCE whose class initializer builds a seven-level chain. At each
 * step a Builder is tagged, built, mapped under ChainLink.class and given with 10 to o_2.t for the
 * next Builder, with tags running 1 to 7; the seventh map goes to o_2.J.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class DepthSevenEncoder implements Encoder {
    public static final DepthSevenEncoder INSTANCE;

    static {
        INSTANCE = new DepthSevenEncoder();
        Builder firstBuilder = new Builder(10);
        firstBuilder.tag = 1;
        // Each level wraps the value built one step earlier, so reordering these steps changes the
        // nesting.
        Builder secondBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, firstBuilder.build()), 10);
        secondBuilder.tag = 2;
        Builder thirdBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, secondBuilder.build()), 10);
        thirdBuilder.tag = 3;
        Builder fourthBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, thirdBuilder.build()), 10);
        fourthBuilder.tag = 4;
        Builder fifthBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, fourthBuilder.build()), 10);
        fifthBuilder.tag = 5;
        Builder sixthBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, fifthBuilder.build()), 10);
        sixthBuilder.tag = 6;
        Builder seventhBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, sixthBuilder.build()), 10);
        seventhBuilder.tag = 7;
        // Only the deepest map, built from tag 7, reaches o_2.J.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, seventhBuilder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
