/*
 * Exposes a shared Encoder in INSTANCE whose class initializer builds a four-level chain of
 * Builders tagged 1 to 4. Each level's built value is mapped under ChainLink.class to obtain the
 * next level, and the fourth level's map is passed to o_2.J.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class DepthFourEncoder implements Encoder {
    public static final DepthFourEncoder INSTANCE;

    static {
        INSTANCE = new DepthFourEncoder();
        Builder firstBuilder = new Builder(10);
        firstBuilder.tag = 1;
        // Each later level starts from the previous level's built value, so these steps must run
        // in order from tag 1 upward.
        Builder secondBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, firstBuilder.build()), 10);
        secondBuilder.tag = 2;
        Builder thirdBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, secondBuilder.build()), 10);
        thirdBuilder.tag = 3;
        Builder fourthBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, thirdBuilder.build()), 10);
        fourthBuilder.tag = 4;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, fourthBuilder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
