/*
 * Exposes a shared Encoder in INSTANCE; its class initializer builds one Builder tagged 1 and
 * passes the built value, mapped under ChainLink.class, to o_2.J, the one-level case of the depth
 * encoders.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoders.EncoderContext;
import encoders.Encoder;

public final class DepthOneEncoder implements Encoder {
    public static final DepthOneEncoder INSTANCE;

    static {
        INSTANCE = new DepthOneEncoder();
        Builder firstBuilder = new Builder(10);
        firstBuilder.tag = 1;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, firstBuilder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
