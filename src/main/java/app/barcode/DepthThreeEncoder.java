/*
 * Exposes a shared Encoder in INSTANCE whose class initializer nests three Builders tagged 1, 2
 * and 3. Each later Builder is obtained from the previous one's built value mapped under
 * ChainLink.class.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class DepthThreeEncoder implements Encoder {
    public static final DepthThreeEncoder INSTANCE;

    static {
        INSTANCE = new DepthThreeEncoder();
        Builder firstBuilder = new Builder(10);
        firstBuilder.tag = 1;
        Builder secondBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, firstBuilder.build()), 10);
        secondBuilder.tag = 2;
        Builder thirdBuilder = o_2.t(ChannelSetup.singletonMap(ChainLink.class, secondBuilder.build()), 10);
        thirdBuilder.tag = 3;
        // The outermost level, tag 3, is the one handed to o_2.J.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, thirdBuilder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
